/*
 * Shows the saved favourite AppItems in a RecyclerView. Each bind fills a FavouriteViewHolder with
 * text, a rating and a Glide-loaded image. A card click goes to ItemClickListener in mode 0. The
 * remove button deletes the entry from FavouriteStore, shows a toast and asks ActivityFavourite to
 * reload. The listener field is set from outside, and both click paths cast it to
 * ActivityFavourite.FavouriteHandler, so any non-null value must be of that type.
 */
package app.ui.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.obbezo.arcade.dinops2.Activities.ActivityFavourite;

import f2.l_2;

import holders.FavouriteViewHolder;

import data.FavouriteStore;

import listeners.FavouriteListener;

import model.AppItem;

import java.util.List;

public final class FavouriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * May stay null; then card clicks do nothing and removal reloads no list.
     */
    public FavouriteListener listener;
    public final Context context;
    public final List<AppItem> items;
    public final FavouriteStore favouriteStore;

    public FavouriteAdapter(Context context, List<AppItem> items) {
        this.context = context;
        this.items = items;
        // Each adapter gets its own store, built from the context it was given.
        this.favouriteStore = new FavouriteStore(context);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FavouriteViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position){

        FavouriteViewHolder viewHolder = (FavouriteViewHolder) holder;
        String name = this.items.get(position).title;
        String imgUrl = this.items.get(position).imageUrl;
        String developer = this.items.get(position).developer;
        String rateStr = this.items.get(position).rateText;
        String category = this.items.get(position).category;
        // The rating is kept as text; Float.parseFloat throws on text that is not a number, which
        // stops the bind for this row.
        float rating = Float.parseFloat(this.items.get(position).rating);
        // This is the item's own position field, not the adapter position; it is the value passed
        // to clicks and to removal.
        int id = this.items.get(position).position;

        viewHolder.title.setText(name);
        viewHolder.developer.setText(developer);
        viewHolder.rateText.setText(rateStr);
        viewHolder.category.setText(category);
        viewHolder.ratingBar.setRating(rating);
        // The parsed float is printed, so a stored "4" shows as "(4.0)" and "4.5" as "(4.5)".
        viewHolder.ratingText.setText("("+rating+")");

        com.bumptech.glide.a_2.d(context)
                .n(imgUrl)
                .d(l_2.a)
                .e()
                .j()
                .w(viewHolder.image);

        // Mode 0 makes ItemClickListener treat its owner as a FavouriteAdapter and open the
        // details screen.
        ItemClickListener clickListener = new ItemClickListener(this, id, 0);

        viewHolder.card.setOnClickListener(clickListener);

        viewHolder.removeButton.setOnClickListener(new View.OnClickListener(){
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public final void onClick(View v) {
                // Removes using the values captured at bind time, with the rating rebuilt as text
                // from the parsed float.
                favouriteStore.removeFavourite(name, imgUrl, developer, ""+rating, rateStr,
                                category, id);
                Toast.makeText(context, "Remove "+name+" from favourite.", Toast.LENGTH_SHORT).show();

                // The adapter's own list is never changed here, so the row disappears only when
                // loadFavourites reloads through the handler.
                if (listener != null) {
                    ActivityFavourite.FavouriteHandler handler = (ActivityFavourite.FavouriteHandler) FavouriteAdapter.this.listener;
                    ActivityFavourite activity = handler.activity;
                    activity.loadFavourites();
                }
            }
        });
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
