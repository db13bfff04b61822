package holders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * An item card in the row of other items on the details screen.
 */
public final class HighlightViewHolder extends GameViewHolder
{
    public HighlightViewHolder(LayoutInflater inflater, ViewGroup parent)
    {
        super(inflater, parent);
    }
}
