/*
 * Logs each interstitial ad callback through Timber under the tag "TAG", and moves the splash
 * screen on once the ad is dismissed. The dismissed callback first asks the activity's
 * interstitial to load again. It then sends the user to the start screen when the activity's
 * firstTime flag is set, and to the main screen otherwise. A failed load is only logged, so it
 * triggers no navigation here.
 */
package app.ads2;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.lordetix.travel.navigaton.satelliteview.location.activities.SplashActivity;

public class SplashInterstitialListener
        implements InterstitialAdListener {
    /**
     * The splash activity whose interstitial, firstTime flag and navigation methods the dismiss
     * callback uses.
     */
    public final SplashActivity activity;

    public SplashInterstitialListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        timber.log.Timber.tag("TAG").d("Interstitial ad is loaded and ready to be displayed!");
    }

    @Override
    public void onAdClicked(Ad ad) {
        timber.log.Timber.tag("TAG").d("Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        timber.log.Timber.tag("TAG").d("Interstitial ad impression logged!");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        timber.log.Timber.tag("TAG").i("Interstitial ad dismissed.");
        activity.facebookInterstitialAd.loadAd();
        if (activity.firstTime) {
            activity.navigateToStart();
        } else {
            activity.navigateToMain();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        timber.log.Timber.tag("TAG").i("Interstitial ad failed to load: %s", adError.getErrorMessage());
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        timber.log.Timber.tag("TAG").i("Interstitial ad displayed.");
    }
}
