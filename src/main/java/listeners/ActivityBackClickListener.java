package listeners;

import android.app.Activity;
import android.view.View;

import utils.ActionHelper;

/**
 * A back control: animates the view and closes the screen, in every mode.
 */
public final class ActivityBackClickListener implements View.OnClickListener
{
    public final Activity activity;
    public final View view;

    public ActivityBackClickListener(Activity activity, View view, int mode)
    {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onClick(View v)
    {
        // animate() returns at once, so the screen finishes while the animation runs.
        ActionHelper.animateClick(view, 0.95f);
        activity.finish();
    }
}
