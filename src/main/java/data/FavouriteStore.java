/*
 * Keeps favourites as one JSON string in preferences. Every change reads the whole array, changes
 * it and writes the whole string back with apply. getFavourites rebuilds AppItems from the saved
 * objects. addFavourite appends an entry tagged with its favouriteKey. removeFavourite rewrites
 * the array without the entries that match.
 */
package data;

import android.content.Context;

import java.util.ArrayList;

import model.AppItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the favourite items in the app's preferences, as a JSON array under "Favourites".
 */
public final class FavouriteStore
{
    public final PreferenceStore store;

    public FavouriteStore(Context context)
    {
        this.store = new PreferenceStore(context);
    }

    /**
     * Returns an empty array both when nothing is stored yet, through the "[]" default, and when
     * the stored text does not parse, so callers never see a JSONException.
     */
    private JSONArray read()
    {
        try
        {
            return new JSONArray(store.preferences.getString("Favourites", "[]"));
        } catch (JSONException exception)
        {
            return new JSONArray();
        }
    }

    public ArrayList<AppItem> getFavourites()
    {
        JSONArray saved = read();
        ArrayList<AppItem> favourites = new ArrayList<>();
        for (int i = 0; i < saved.length(); i++)
        {
            // Items read back also carry favouriteKey, since AppItem reads that field.
            favourites.add(new AppItem(saved.optJSONObject(i)));
        }
        return favourites;
    }

    /** Saves the item with the key that ActivityDetails.isFavourite() compares. */
    public void addFavourite(AppItem item, String favouriteKey)
    {
        try
        {
            JSONObject entry = item.toJson().put("favouriteKey", favouriteKey);
            // Appends without looking for an equal entry, so adding the same item twice stores two
            // copies.
            store.editor.putString("Favourites", read().put(entry).toString()).apply();
        } catch (JSONException exception)
        {
            throw new IllegalStateException(exception);
        }
    }

    /** Removes the entries with these fields; rating is compared as a number ("4" is "4.0"). */
    public void removeFavourite(String title, String imageUrl, String developer, String rating,
            String rateText, String category, int position)
    {
        JSONArray saved = read();
        JSONArray kept = new JSONArray();
        for (int i = 0; i < saved.length(); i++)
        {
            AppItem item = new AppItem(saved.optJSONObject(i));
            // All seven fields must match, and every matching entry is dropped, so duplicates go
            // together; an empty or non-numeric rating on either side makes parseFloat throw
            // NumberFormatException.
            boolean match = item.title.equals(title) && item.imageUrl.equals(imageUrl)
                    && item.developer.equals(developer) && item.rateText.equals(rateText)
                    && item.category.equals(category) && item.position == position
                    && Float.parseFloat(item.rating) == Float.parseFloat(rating);
            if (!match)
            {
                // Keeps the saved object itself rather than the AppItem, so favouriteKey, which
                // toJson does not write, survives.
                kept.put(saved.optJSONObject(i));
            }
        }
        store.editor.putString("Favourites", kept.toString()).apply();
    }
}
