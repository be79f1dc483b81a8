package app.ads2;

import android.view.View;

import com.lordetix.travel.navigaton.satelliteview.location.activities.MainActivity;

public final class MainMode2AltClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainMode2AltClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // Behaves the same as MainMode2ClickListener: it sets mode 2 first, then calls
        // showInterstitialAd.
        this.activity.selectedMode = 2;
        this.activity.showInterstitialAd();
    }
}
