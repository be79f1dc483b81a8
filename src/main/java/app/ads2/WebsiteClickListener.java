package app.ads2;

import android.view.View;

import com.lordetix.travel.navigaton.satelliteview.location.activities.MainActivity;

public final class WebsiteClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public WebsiteClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // Opens the policy page through the helper with code 103, next to the 101 and 102 used by
        // the rate and share listeners.
        this.activity.helper.openLink(this.activity, "https://policy.example/home", 103, false);
    }
}
