package base;

import android.app.Activity;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Base of every screen of the app.
 */
public class BaseActivity extends Activity
{
    /** Reads a JSON array that ships in the app's assets. */
    public final JSONArray readAsset(String name)
    {
        try (InputStream in = getAssets().open(name))
        {
            // The \\A delimiter matches only at the start of input, so next() returns the whole
            // asset as one token.
            return new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        } catch (IOException | JSONException exception)
        {
            throw new IllegalStateException("Cannot read " + name, exception);
        }
    }
}
