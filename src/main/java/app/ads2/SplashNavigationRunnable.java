/*
 * Runnable that, when the splash screen holds an interstitial, shows it and attaches a
 * SplashAdListener; otherwise it goes straight to the start or main screen, depending on
 * firstTime.
 */
package app.ads2;

import com.lordetix.travel.navigaton.satelliteview.location.activities.SplashActivity;

public final class SplashNavigationRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashNavigationRunnable(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
            if (this.activity.adMobInterstitialAd != null) {
                this.activity.adMobInterstitialAd.d(this.activity);
                // On this path navigation is left to the listener, not done here.
                this.activity.adMobInterstitialAd.b(new SplashAdListener(this.activity));
            } else if (this.activity.firstTime) {
                this.activity.navigateToStart();
            } else {
                this.activity.navigateToMain();
            }
    }
}
