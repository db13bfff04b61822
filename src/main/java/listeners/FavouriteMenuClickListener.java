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
        ActivityDetails a = activity;
        AppItem item = (AppItem) ActivityDetails.getItems().get(a.position);
        if (a.isFavourite())
        {
            a.favouriteStore.removeFavourite(item.title, item.imageUrl, item.developer,
                    "" + a.getRating(), item.rateText, item.category, item.position);
            icon.setImageResource(R.drawable.ic_favorite_border);
        } else
        {
            a.favouriteStore.addFavourite(item, a.getItemTitle() + a.getImageUrl()
                    + a.getDescription() + a.getRating() + a.getType() + a.getExtraInfo()
                    + a.isNative + a.position);
            icon.setImageResource(R.drawable.ic_favorite);
        }
    }
}
