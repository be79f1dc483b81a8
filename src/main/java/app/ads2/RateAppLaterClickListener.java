package app.ads2;

import android.view.View;

import com.lordetix.travel.navigaton.satelliteview.location.activities.MainActivity;

public final class RateAppLaterClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public RateAppLaterClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        String str = "https://play.google.com/store/apps/details?id=com.lordetix.travel.navigaton.satelliteview.location";
        // Uses the same store link as the other rate listeners, but passes code 101 rather than
        // 102.
        mainActivity.helper.handleBackPressed(mainActivity, str, 101, false);
    }
}
