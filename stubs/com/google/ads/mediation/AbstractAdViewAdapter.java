// Stand-in for AdMob's mediation AbstractAdViewAdapter: holds the loaded interstitial.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
    public g.c.b.a.a.z.a mInterstitialAd;
}
