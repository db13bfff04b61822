/*
 * Opens the activity's getExtraInfo() as a view link through ActionHelper.open, then closes the
 * menu dialog.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.obbezo.arcade.dinops2.Activities.ActivityDetails;

import utils.ActionHelper;

/**
 * The menu's jump entry: opens the item's extraInfo link in another app.
 */
public final class JumpMenuClickListener implements View.OnClickListener
{
    public final ActivityDetails activity;
    public final AlertDialog dialog;

    public JumpMenuClickListener(ActivityDetails activity, AlertDialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        // ActionHelper.open adds FLAG_ACTIVITY_NEW_TASK and shows a toast when no app resolves the
        // intent; the dialog is dismissed in both cases.
        ActionHelper.open(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getExtraInfo())));
        dialog.dismiss();
    }
}
