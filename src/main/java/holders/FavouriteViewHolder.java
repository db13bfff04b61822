/*
 * Builds the item_game card through GameViewHolder and makes its remove view visible, so a
 * favourite card differs from a plain card only by that button.
 */
package holders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obbezo.arcade.dinops2.R;

/**
 * An item card with its remove button shown.
 */
public final class FavouriteViewHolder extends GameViewHolder
{
    public final View removeButton;

    public FavouriteViewHolder(LayoutInflater inflater, ViewGroup parent)
    {
        super(inflater, parent);
        removeButton = itemView.findViewById(R.id.remove);
        removeButton.setVisibility(View.VISIBLE);
    }
}
