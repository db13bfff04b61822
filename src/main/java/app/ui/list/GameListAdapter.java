/*
 * Shows game AppItems in a RecyclerView. Each bind fills a GameViewHolder with title, developer,
 * rate text, category, a rating and a Glide-loaded image. A card click is forwarded through
 * PositionClickListener to the listener set from outside.
 */
package app.ui.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import f2.l_2;

import holders.GameViewHolder;

import listeners.ItemClickWithFlagListener;

import model.AppItem;

import java.util.List;

public final class GameListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Set from outside; PositionClickListener reads it at click time, so it can be set after rows
     * are bound. While it is null, clicks do nothing.
     */
    public ItemClickWithFlagListener listener;
    public final Context context;
    public final List<AppItem> items;

    public GameListAdapter(Context context, List<AppItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GameViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position){

        GameViewHolder viewHolder = (GameViewHolder) holder;
        String title = this.items.get(position).title;
        String imgUrl = this.items.get(position).imageUrl;
        String developer = this.items.get(position).developer;
        String rateStr = this.items.get(position).rateText;
        String category = this.items.get(position).category;
        // Rating text that is not a number makes Float.parseFloat throw during the bind.
        float rating = Float.parseFloat(this.items.get(position).rating);
        int id = this.items.get(position).position;

        viewHolder.title.setText(title);
        viewHolder.developer.setText(developer);
        viewHolder.rateText.setText(rateStr);
        viewHolder.category.setText(category);
        viewHolder.ratingBar.setRating(rating);
        // Shows the parsed float, for example "(3.0)" for a stored "3".
        viewHolder.ratingText.setText("("+rating+")");

        com.bumptech.glide.a_2.d(context)
                .n(imgUrl)
                .d(l_2.a)
                .e()
                .j()
                .w(viewHolder.image);

        // Passes the item's own position field, not the adapter position, to the click listener.
        PositionClickListener positionListener = new PositionClickListener(this, id);

        viewHolder.card.setOnClickListener(positionListener);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
