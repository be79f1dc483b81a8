/*
 * Click handler that records mode 3 as the main activity's selected mode and then shows the
 * interstitial ad; the mode is stored first, so it is already set when that call runs.
 */
package app.ads2;

import android.view.View;

import com.lordetix.travel.navigaton.satelliteview.location.activities.MainActivity;

public final class MainMode3ClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainMode3ClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.selectedMode = 3;
        this.activity.showInterstitialAd();
    }
}
