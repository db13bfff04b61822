/*
 * Handles a card click for either the favourites list or the highlight list, chosen by a mode
 * given at construction. Mode 0 opens ActivityDetails through the activity held by the favourites
 * handler. Any other mode forwards the position to the highlight adapter's listener. In both cases
 * the listener is read from the owner when the click happens, and a null listener makes the click
 * do nothing.
 */
package app.ui.list;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obbezo.arcade.dinops2.Activities.ActivityDetails;
import com.obbezo.arcade.dinops2.Activities.ActivityFavourite;

import listeners.FavouriteListener;
import listeners.ItemClickWithFlagListener;

public final class ItemClickListener implements View.OnClickListener
{
    /**
     * 0 for favourites; any other value for highlights.
     */
    public final int mode;
    public final RecyclerView.Adapter owner;
    /**
     * The item's own position field from binding, not the row index.
     */
    public final int position;

    public ItemClickListener(RecyclerView.Adapter owner, int position, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.position = position;
    }

    // mode 0: owner is a FavouriteAdapter, otherwise a HighlightAdapter
    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // The cast fails unless the mode matches the kind of owner the adapter passed.
                FavouriteAdapter adapter = (FavouriteAdapter) owner;
                FavouriteListener listener = adapter.listener;
                if (listener != null) {
                    ActivityFavourite.FavouriteHandler host = (ActivityFavourite.FavouriteHandler) listener;
                    Intent openDetails = new Intent(host.activity.getApplicationContext(), ActivityDetails.class);
                    // The details screen gets false for native and the item position as extras.
                    openDetails.putExtra("EXTRA_NATIVE", false);
                    openDetails.putExtra("EXTRA_POSITION", position);
                    host.activity.startActivity(openDetails);
                }
                break;
            }
            default: {
                HighlightAdapter adapter = (HighlightAdapter) owner;
                ItemClickWithFlagListener listener = adapter.listener;
                if (listener != null) {
                    listener.onItemClick(position, false);
                }
                break;
            }
        }
    }
}
