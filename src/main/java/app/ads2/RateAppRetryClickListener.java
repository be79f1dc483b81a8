package app.ads2;

import android.view.View;

import com.lordetix.travel.navigaton.satelliteview.location.activities.MainActivity;

public final class RateAppRetryClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public RateAppRetryClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        String str = "https://play.google.com/store/apps/details?id=com.lordetix.travel.navigaton.satelliteview.location";
        // Uses the same store link and code 102 as RateAppClickListener, so the two clicks behave
        // the same.
        mainActivity.helper.handleBackPressed(mainActivity, str, 102, false);
    }
}
