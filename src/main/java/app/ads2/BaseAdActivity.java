package app.ads2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdView;
import com.lordetix.travel.navigaton.satelliteview.location.R;

import g.c.b.a.a.f_2;
import g.c.b.a.a.l_2;

/**
 * Base of the app's screens and holder of their ads: the AdMob banner (a Facebook banner in its
 * place when it fails), the AdMob interstitial with a Facebook one as fallback, and the native ad
 * slots.
 */
public class BaseAdActivity extends AppCompatActivity {
    public g.c.b.a.a.z.a adMobInterstitialAd;
    public InterstitialAd facebookInterstitialAd;
    public InterstitialAdListener facebookInterstitialListener;
    public AdView adMobBanner;
    public NativeAdLayout nativeAdContainer;

    public void loadAdMobBanner(AdView adView, LinearLayout fbBannerLayout) {
        adMobBanner = adView;
        adView.setAdListener(new g.c.b.a.a.c() {
            @Override
            public void a(l_2 error) {
                adView.setVisibility(View.GONE);
                com.facebook.ads.AdView fbBanner = new com.facebook.ads.AdView(BaseAdActivity.this, getString(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50);
                fbBannerLayout.addView(fbBanner);
                fbBanner.loadAd();
            }
        });
        adView.b(new f_2(new f_2.a()));
    }

    /**
     * The Facebook interstitial is made and loaded with the first call, so it is there as the
     * fallback whenever the AdMob one is missing.
     */
    public void loadAdMobInterstitial(String adUnitId) {
        g.c.b.a.a.z.a.a(this, adUnitId, new f_2(new f_2.a()), new g.c.b.a.a.z.b() {
            @Override
            public void a(l_2 error) {
                adMobInterstitialAd = null;
            }

            @Override
            public void b(Object ad) {
                adMobInterstitialAd = (g.c.b.a.a.z.a) ad;
            }
        });
        if (facebookInterstitialAd == null) {
            facebookInterstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial_id));
            facebookInterstitialAd.loadAd(facebookInterstitialAd.buildLoadAdConfig().withAdListener(facebookInterstitialListener).build());
        }
    }

    public void loadAdMobNative(FrameLayout frameLayout, String adUnitId) {
        new g.c.b.a.a.e.a(this, adUnitId).b(new FrameHolder(this, frameLayout)).a().a(new f_2(new f_2.a()));
    }

    public void loadFacebookNative(NativeAdLayout nativeAdLayout) {
        nativeAdContainer = nativeAdLayout;
        NativeAd nativeAd = new NativeAd(this, getString(R.string.fb_native_id));
        nativeAd.setAdListener(ad -> showNativeAd(nativeAdLayout));
        nativeAd.loadAd();
    }

    /** The ads are blank here, so a native ad shows as a plain placeholder in its slot. */
    public void showNativeAd(ViewGroup slot) {
        TextView placeholder = new TextView(this);
        placeholder.setText("Ad");
        slot.removeAllViews();
        slot.addView(placeholder);
    }
}
