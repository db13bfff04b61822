/*
 * Holds one item's fields as read from a JSON object, and toJson writes them back. Every field
 * comes from optString or optInt, so a missing key gives an empty string or 0 rather than an
 * exception.
 */
package model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One catalogue item; favourites are saved copies that also carry their favouriteKey.
 */
public final class AppItem
{
    public String title;
    public String imageUrl;
    public String developer;
    public String rateText;
    public String category;
    public String rating;
    public int position;
    public String description;
    public String extraInfo;
    public String type;
    public String favouriteKey;

    public AppItem(JSONObject json)
    {
        title = json.optString("title");
        imageUrl = json.optString("imageUrl");
        developer = json.optString("developer");
        rateText = json.optString("rateText");
        category = json.optString("category");
        rating = json.optString("rating");
        // Defaults to 0 when absent; SplashActivity overwrites it with the catalogue index.
        position = json.optInt("position");
        description = json.optString("description");
        extraInfo = json.optString("extraInfo");
        type = json.optString("type");
        favouriteKey = json.optString("favouriteKey");
    }

    /**
     * Writes every field except favouriteKey, which FavouriteStore.addFavourite puts on the
     * returned object itself.
     */
    public JSONObject toJson() throws JSONException
    {
        return new JSONObject().put("title", title).put("imageUrl", imageUrl)
                .put("developer", developer).put("rateText", rateText).put("category", category)
                .put("rating", rating).put("position", position).put("description", description)
                .put("extraInfo", extraInfo).put("type", type);
    }
}
