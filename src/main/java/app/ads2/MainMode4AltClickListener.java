package app.ads2;

import android.view.View;

import com.lordetix.travel.navigaton.satelliteview.location.activities.MainActivity;

public final class MainMode4AltClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainMode4AltClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // Behaves the same as MainMode4ClickListener: it sets mode 4 first, then calls
        // showInterstitialAd.
        this.activity.selectedMode = 4;
        this.activity.showInterstitialAd();
    }
}
