/*
 * Click handler that asks the main activity's helper to open this app's store listing, with the
 * activity as context and a final false flag; the clicked view is ignored.
 */
package app.ads2;

import android.view.View;

import com.lordetix.travel.navigaton.satelliteview.location.activities.MainActivity;

public final class RateAppClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public RateAppClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // Code 101 opens the store link; ShareAppClickListener shares the same link with 102.
        this.activity.helper.openLink(this.activity, "https://play.google.com/store/apps/details?id=com.lordetix.travel.navigaton.satelliteview.location", 101, false);
    }
}
