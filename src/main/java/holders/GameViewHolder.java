/*
 * Holds the views of one item card, found once by id so binding code can set them without looking
 * them up again. The inflater constructor inflates item_game. The View constructor lets a subclass
 * such as HighlightViewHolder pass another layout that holds the same ids.
 */
package holders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.obbezo.arcade.dinops2.R;

/**
 * The views of one item card.
 */
public class GameViewHolder extends RecyclerView.ViewHolder
{
    public final TextView title;
    public final TextView developer;
    public final TextView rateText;
    public final TextView category;
    public final RatingBar ratingBar;
    public final TextView ratingText;
    public final ImageView image;
    public final CardView card;

    public GameViewHolder(LayoutInflater inflater, ViewGroup parent)
    {
        // attachToRoot is false because RecyclerView adds the item view itself; the parent only
        // supplies layout parameters.
        this(inflater.inflate(R.layout.item_game, parent, false));
    }

    /** Finds the card's views in an item view that holds the card layout. */
    public GameViewHolder(View itemView)
    {
        super(itemView);
        // findViewById gives null for an id the layout lacks, so a view passed in must hold all
        // eight ids for every field to be set.
        title = itemView.findViewById(R.id.title);
        developer = itemView.findViewById(R.id.developer);
        rateText = itemView.findViewById(R.id.rate_text);
        category = itemView.findViewById(R.id.category);
        ratingBar = itemView.findViewById(R.id.ratingbar);
        ratingText = itemView.findViewById(R.id.rating_text);
        image = itemView.findViewById(R.id.image);
        card = itemView.findViewById(R.id.card);
    }
}
