// Stand-in for Facebook Audience Network's NativeAdListener.
package com.facebook.ads;

public interface NativeAdListener {
    void onAdLoaded(Ad ad);
}
