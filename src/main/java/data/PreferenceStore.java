package data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences, such as the privacy consent stored under "AcceptPolicy".
 */
public final class PreferenceStore
{
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public PreferenceStore(Context context)
    {
        this.preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        // Callers put values on this one editor and call apply() to save them.
        this.editor = preferences.edit();
    }
}
