/*
 * Shows AppItems in a RecyclerView as highlight cards and hides the card whose adapter position
 * equals the position given at construction. Each bind fills a HighlightViewHolder with text, a
 * rating and a Glide-loaded image. A card click goes through ItemClickListener in mode 1 to the
 * listener set from outside.
 */
package app.ui.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import f2.l_2;

import holders.HighlightViewHolder;

import listeners.ItemClickWithFlagListener;

import model.AppItem;

import java.util.List;

public final class HighlightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public ItemClickWithFlagListener listener;
    public final Context context;
    public final List<AppItem> items;
    /**
     * Compared with the adapter position in onBindViewHolder, not with the item's own position
     * field.
     */
    public final int selectedPosition;

    public HighlightAdapter(Context context, List<AppItem> items, int selectedPos) {
        this.context = context;
        this.items = items;
        this.selectedPosition = selectedPos;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HighlightViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position){

        HighlightViewHolder viewHolder = (HighlightViewHolder) holder;

        // the selected entry is hidden
        if(selectedPosition == position){
            viewHolder.card.setVisibility(View.GONE);
        }else{
            // Visibility is set in both branches because holders are reused; a holder hidden for
            // the selected row would stay hidden when bound to another row.
            viewHolder.card.setVisibility(View.VISIBLE);

        }

        String title = this.items.get(position).title;
        String imgUrl = this.items.get(position).imageUrl;
        String developer = this.items.get(position).developer;
        String rateStr = this.items.get(position).rateText;
        String category = this.items.get(position).category;
        // Rating text that is not a number makes Float.parseFloat throw.
        float rating = Float.parseFloat(this.items.get(position).rating);
        int id = this.items.get(position).position;

        viewHolder.title.setText(title);
        viewHolder.developer.setText(developer);
        viewHolder.rateText.setText(rateStr);
        viewHolder.category.setText(category);
        viewHolder.ratingBar.setRating(rating);
        viewHolder.ratingText.setText("("+rating+")");

        com.bumptech.glide.a_2.d(context)
                .n(imgUrl)
                .d(l_2.a)
                .e()
                .j()
                .w(viewHolder.image);

        // Any mode other than 0 sends the click to this adapter's listener as onItemClick(id,
        // false).
        ItemClickListener clickListener = new ItemClickListener(this, id, 1);

        viewHolder.card.setOnClickListener(clickListener);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
