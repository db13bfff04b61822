/*
 * Inflates item_link and keeps its five views, one row layout that holds the text, image and
 * button forms of a link.
 */
package holders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obbezo.arcade.dinops2.R;

/**
 * The views of one link row: text, image or button.
 */
public final class LinkViewHolder extends RecyclerView.ViewHolder
{
    public final View button;
    public final View imageLayout;
    public final TextView text;
    public final ImageView image;
    public final TextView buttonLabel;

    public LinkViewHolder(LayoutInflater inflater, ViewGroup parent)
    {
        // Not attached to the parent here; RecyclerView attaches the row when it lays it out.
        super(inflater.inflate(R.layout.item_link, parent, false));
        button = itemView.findViewById(R.id.button);
        imageLayout = itemView.findViewById(R.id.image_layout);
        text = itemView.findViewById(R.id.text);
        image = itemView.findViewById(R.id.image);
        buttonLabel = itemView.findViewById(R.id.button_label);
    }
}
