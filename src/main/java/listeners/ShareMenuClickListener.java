/*
 * Builds a plain-text send intent from the activity's title and description, starts it inside the
 * system chooser, then closes the menu.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.obbezo.arcade.dinops2.Activities.ActivityDetails;

/**
 * The menu's share entry: offers the item's title and description to another app.
 */
public final class ShareMenuClickListener implements View.OnClickListener
{
    public final ActivityDetails activity;
    public final AlertDialog dialog;

    public ShareMenuClickListener(ActivityDetails activity, AlertDialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        // The title goes into EXTRA_SUBJECT and also forms the first line of EXTRA_TEXT, e.g.
        // "Pixel Maze\nFind the way out of a hundred small mazes."
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, activity.getItemTitle())
                .putExtra(Intent.EXTRA_TEXT, activity.getItemTitle() + "\n" + activity.getDescription());
        // Started directly, not through ActionHelper.open, so no resolve check or toast applies
        // here.
        activity.startActivity(Intent.createChooser(send, "Share"));
        dialog.dismiss();
    }
}
