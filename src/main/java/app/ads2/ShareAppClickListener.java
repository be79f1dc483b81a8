/*
 * Click listener that hands the app's store link to AppHelper.openLink with askFirst false; with
 * code 102 that link goes out through the system share chooser instead of being opened.
 */
package app.ads2;

import android.view.View;

import com.lordetix.travel.navigaton.satelliteview.location.activities.MainActivity;

public final class ShareAppClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ShareAppClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // Code 102 shares the store link; RateAppClickListener opens the same link with 101.
        this.activity.helper.openLink(this.activity, "https://play.google.com/store/apps/details?id=com.lordetix.travel.navigaton.satelliteview.location", 102, false);
    }
}
