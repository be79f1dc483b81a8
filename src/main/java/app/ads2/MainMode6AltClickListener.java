package app.ads2;

import android.view.View;

import com.lordetix.travel.navigaton.satelliteview.location.activities.MainActivity;

public final class MainMode6AltClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainMode6AltClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // Behaves the same as MainMode6ClickListener: it sets mode 6 first, then calls
        // showInterstitialAd.
        this.activity.selectedMode = 6;
        this.activity.showInterstitialAd();
    }
}
