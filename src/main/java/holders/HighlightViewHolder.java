package holders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.obbezo.arcade.dinops2.R;

/**
 * An item card in the row of other items on the details screen. Its view wraps the card, so a
 * card that is hidden leaves no gap in the row.
 */
public final class HighlightViewHolder extends GameViewHolder
{
    public HighlightViewHolder(LayoutInflater inflater, ViewGroup parent)
    {
        // item_highlight must contain the same view ids as item_game.
        super(inflater.inflate(R.layout.item_highlight, parent, false));
    }
}
