/*
 * Opens a new ActivityDetails for a tapped item, passing its position and native flag as
 * EXTRA_POSITION and EXTRA_NATIVE.
 */
package listeners;

import android.content.Intent;

import com.obbezo.arcade.dinops2.Activities.ActivityDetails;

/**
 * Opens the details of the tapped item.
 */
public final class OpenDetailsListener implements ItemClickWithFlagListener
{
    public final ActivityDetails activity;

    public OpenDetailsListener(ActivityDetails activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int position, boolean isNative)
    {
        // The application context only names the component; the start itself goes through the
        // activity.
        Intent intent = new Intent(activity.getApplicationContext(), ActivityDetails.class);
        intent.putExtra("EXTRA_POSITION", position);
        intent.putExtra("EXTRA_NATIVE", isNative);
        activity.startActivity(intent);
    }
}
