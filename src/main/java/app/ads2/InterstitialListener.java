/*
 * Facebook interstitial listener bound to one MainActivity. It logs every event under the tag
 * "TAG" through Timber, and only dismissal acts: it opens the feature held in
 * activity.selectedMode through activity.helper, so that mode has to be set before the ad is
 * shown.
 */
package app.ads2;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.lordetix.travel.navigaton.satelliteview.location.activities.MainActivity;

public class InterstitialListener
        implements InterstitialAdListener {
    public final MainActivity activity;

    public InterstitialListener(MainActivity activity) {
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
        // The feature that showInterstitialAd was asked for opens once the ad is closed.
        activity.helper.openFeature(activity.selectedMode);
    }

    /**
     * A load failure is logged and nothing opens here, so this listener reaches the chosen feature
     * only after an ad was shown and closed.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        timber.log.Timber.tag("TAG").i("Interstitial ad failed to load: %s", adError.getErrorMessage());
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        timber.log.Timber.tag("TAG").i("Interstitial ad displayed.");
    }
}
