/*
 * Forwards a game card click to the GameListAdapter's listener as onItemClick(position, false).
 * The listener is read at click time, and nothing happens while it is null.
 */
package app.ui.list;

import android.view.View;

import listeners.ItemClickWithFlagListener;

public final class PositionClickListener implements View.OnClickListener
{
    public final GameListAdapter adapter;
    public final int position;

    public PositionClickListener(GameListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ItemClickWithFlagListener clickListener = adapter.listener;
        if (clickListener != null) {
            clickListener.onItemClick(position, false);
        }
    }
}
