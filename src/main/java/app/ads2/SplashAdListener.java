/*
 * Callback for the splash screen's interstitial that clears the activity's reference to that ad
 * and then moves on: to the start screen on a first run, otherwise to the main screen.
 */
package app.ads2;

import com.lordetix.travel.navigaton.satelliteview.location.activities.SplashActivity;

public class SplashAdListener extends g.c.b.a.a.k_2 {
    public final SplashActivity splashActivity;

    public SplashAdListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void b(g.c.b.a.a.a error) {
        // When b reports an error, the other interstitial is shown if it is already loaded, and a
        // new listener is attached as that ad is loaded again; navigation is then left to that
        // listener.
        this.splashActivity.adMobInterstitialAd = null;
        if (this.splashActivity.facebookInterstitialAd.isAdLoaded()) {
            this.splashActivity.facebookInterstitialAd.show();
            this.splashActivity.facebookInterstitialListener = new SplashInterstitialListener(this.splashActivity);
            this.splashActivity.facebookInterstitialAd.loadAd(this.splashActivity.facebookInterstitialAd.buildLoadAdConfig().withAdListener(this.splashActivity.facebookInterstitialListener).build());
        } else if (this.splashActivity.firstTime) {
            this.splashActivity.navigateToStart();
        } else {
            this.splashActivity.navigateToMain();
        }
    }

    @Override
    public void a() {
        // Method a navigates directly, so no second ad is tried on this path.
        this.splashActivity.adMobInterstitialAd = null;
        if (this.splashActivity.firstTime) {
            this.splashActivity.navigateToStart();
        } else {
            this.splashActivity.navigateToMain();
        }
    }

    @Override
    public void c() {
        timber.log.Timber.tag("TAG").d("The ad was shown.");
    }
}
