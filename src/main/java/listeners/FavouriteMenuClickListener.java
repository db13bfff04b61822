/*
 * Toggles the favourite state of the item shown on the details screen. It takes the item from
 * ActivityDetails.getItems() at the activity's position. It then asks isFavourite, removes or adds
 * the item through the activity's favouriteStore, and swaps the icon to match.
 */
package listeners;

import android.view.View;
import android.widget.ImageView;

import com.obbezo.arcade.dinops2.Activities.ActivityDetails;
import com.obbezo.arcade.dinops2.R;

import model.AppItem;

/**
 * The menu's favourite entry: saves the item when it is not a favourite, else removes it, and
 * shows the new state on the icon.
 */
public final class FavouriteMenuClickListener implements View.OnClickListener
{
    public final ActivityDetails activity;
    public final ImageView icon;

    public FavouriteMenuClickListener(ActivityDetails activity, ImageView icon)
    {
        this.activity = activity;
        this.icon = icon;
    }

    @Override
    public final void onClick(View view)
    {
        AppItem item = (AppItem) ActivityDetails.getItems().get(activity.position);
        if (activity.isFavourite())
        {
            // The rating is getRating() turned into text, which removeFavourite parses as a float
            // against the stored rating.
            activity.favouriteStore.removeFavourite(item.title, item.imageUrl, item.developer,
                    "" + activity.getRating(), item.rateText, item.category, item.position);
            icon.setImageResource(R.drawable.ic_favorite_border);
        } else
        {
            // The key joins the activity's getters, isNative and position with no separator; it is
            // stored as favouriteKey, the value that isFavourite compares.
            activity.favouriteStore.addFavourite(item, activity.getItemTitle()
                    + activity.getImageUrl() + activity.getDescription() + activity.getRating()
                    + activity.getType() + activity.getExtraInfo() + activity.isNative
                    + activity.position);
            icon.setImageResource(R.drawable.ic_favorite);
        }
    }
}
