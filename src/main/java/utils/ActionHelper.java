package utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.obbezo.arcade.dinops2.R;

/**
 * Click animation and the intents that hand the user to another app.
 */
public final class ActionHelper
{
    /** Scales the view down to factor and back. */
    public static void animateClick(View view, float factor)
    {
        // Each half lasts 100 ms, so one click animation takes 200 ms.
        view.animate().scaleX(factor).scaleY(factor).setDuration(100).withEndAction(
                () -> view.animate().scaleX(1f).scaleY(1f).setDuration(100));
    }

    /** Whether an app takes the intent. */
    public static boolean canResolve(Context context, Intent intent)
    {
        // An empty result list means no installed activity takes the intent.
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    /** Starts the intent in a new task when an app takes it, else says that none does. */
    public static void open(Context context, Intent intent)
    {
        // Needed because context may be an application context, which cannot start an activity
        // outside a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (canResolve(context, intent))
        {
            context.startActivity(intent);
        } else
        {
            Toast.makeText(context, "There is no app available", Toast.LENGTH_SHORT).show();
        }
    }

    public static void rateApp(Context context)
    {
        // The market: scheme needs an installed store app. Without one the toast shows.
        open(context, new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + context.getPackageName())));
    }

    public static void openMoreApps(Context context)
    {
        open(context, new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.more_apps_link))));
    }

    public static void shareApp(Context context)
    {
        // store_link is followed directly by the package name, so it must end where the id
        // belongs.
        open(context, new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,
                context.getString(R.string.app_name) + ": " + context.getString(R.string.store_link)
                        + context.getPackageName()));
    }
}
