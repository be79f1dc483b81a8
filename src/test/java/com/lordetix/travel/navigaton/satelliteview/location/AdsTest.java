/*
 * Robolectric tests of the ad flow: the Facebook interstitial fallback on MainActivity, the app
 * open ad around process start, and the pieces that pass loaded ads on to callbacks and mapped
 * fields. The main looper is run by hand through idle, so tests can check what has and has not
 * happened before queued work runs.
 */
package com.lordetix.travel.navigaton.satelliteview.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.os.RemoteException;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.lordetix.travel.navigaton.satelliteview.location.activities.CompassActivity;
import com.lordetix.travel.navigaton.satelliteview.location.activities.MainActivity;
import com.lordetix.travel.navigaton.satelliteview.location.activities.SplashActivity;
import com.lordetix.travel.navigaton.satelliteview.location.activities.StartActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import g.c.a.d.h_2;
import g.c.a.d.j_2;
import g.c.b.a.e.a.a30;
import g.c.b.a.e.a.xv;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Runs every task now queued on the main looper, which Robolectric otherwise holds until
     * asked.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void mainFacebookInterstitialDismissalOpensChosenFeature() {
        // MainActivity is reached once fine location is held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The native slot got its ad through FrameHolder.
        assertEquals(1, main.adFrameLayout.getChildCount());
        // Clearing the AdMob ad forces the Facebook interstitial path, and the next assertion
        // checks that this ad is already loaded.
        main.adMobInterstitialAd = null;
        assertTrue(main.facebookInterstitialAd.isAdLoaded());
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.compass).performClick();
        // Nothing may start during the click itself. CompassActivity must appear only after queued
        // main-looper work runs, which is where the interstitial's dismissal is expected to open
        // it.
        assertNull(shadowOf(main).getNextStartedActivity());
        idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CompassActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void appOpenAdShownOnStartOverNonSplashActivityAndReloaded() {
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        int observers = process.getObserverCount();
        AppOpenManager manager = new AppOpenManager((MyApplication) RuntimeEnvironment.getApplication());
        // Building the manager must add exactly one observer to the process lifecycle.
        assertEquals(observers + 1, process.getObserverCount());
        // The process owner's events, sent on a registry of the test's own so that the managers
        // of earlier tests (same process owner) don't hear them.
        LifecycleRegistry front = new LifecycleRegistry(ProcessLifecycleOwner.get());
        front.addObserver(manager);

        Robolectric.buildActivity(SplashActivity.class).setup();
        front.handleLifecycleEvent(Lifecycle.Event.ON_START);
        // The first start over SplashActivity must leave a loaded ad in the manager.
        g.c.b.a.a.u.a loaded = manager.appOpenAd;
        assertNotNull(loaded);
        front.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        front.handleLifecycleEvent(Lifecycle.Event.ON_START);
        idle();
        // A second start while SplashActivity is current keeps the very same ad, so none was shown
        // over the splash screen.
        assertSame(loaded, manager.appOpenAd);

        Robolectric.buildActivity(StartActivity.class).setup();
        front.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        front.handleLifecycleEvent(Lifecycle.Event.ON_START);
        idle();
        // Over StartActivity the ad is shown and, by the time the looper is idle, dismissed:
        // isShowingAd is back to false and a different ad has been loaded in its place.
        assertFalse(AppOpenManager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        assertNotSame(loaded, manager.appOpenAd);
    }

    @Test
    public void interstitialLoadStoresAdAndFullScreenCallbackForwards() {
        List<String> events = new ArrayList<>();
        a30 listener = new a30() {
            @Override
            public void a(AbstractAdViewAdapter adapter) {
                events.add("closed");
            }

            @Override
            public void d(AbstractAdViewAdapter adapter, g.c.b.a.a.a error) {
                events.add("failed " + error.b);
            }

            @Override
            public void f(AbstractAdViewAdapter adapter) {
                events.add("loaded " + (adapter.mInterstitialAd != null));
            }

            @Override
            public void g(AbstractAdViewAdapter adapter) {
                events.add("opened");
            }
        };
        AbstractAdViewAdapter adapter = new AbstractAdViewAdapter() {
        };
        g.c.b.a.a.z.a ad = new g.c.b.a.a.z.a();
        j_2 loadCallback = new j_2(adapter, listener);
        // The stored ad must already be on the adapter when the listener hears of the load, which
        // is why the first event reads "loaded true".
        loadCallback.b(ad);
        assertSame(ad, adapter.mInterstitialAd);
        // The ad's full-screen callback must forward c as opened and a as closed to the same
        // listener.
        ad.callback.c();
        ad.callback.a();
        loadCallback.a(new g.c.b.a.a.l_2("no fill"));
        // The list fixes both which events arrive and their order.
        assertEquals(List.of("loaded true", "opened", "closed", "failed no fill"), events);
    }

    @Test
    public void nativeMapperCopiesFieldsAndDropsMissingRating() {
        Object media = new Object();
        Object video = new Object();
        h_2 mapped = new h_2(new xv(new xv.a() {
            public String b() { return "Headline"; }
            public String e() { return "Body"; }
            public String k() { return "Install"; }
            public String h() { return "Advertiser"; }
            // A rating of -1 must come out as null in g_4.
            public double i() { return -1.0D; }
            public String j() { return "Store"; }
            // A getter that throws RemoteException must leave i null instead of failing the whole
            // mapping.
            public String l() throws RemoteException { throw new RemoteException(); }
            public g.c.b.a.c.a G() { return new g.c.b.a.c.b(media); }
            public Object n() { return video; }
        }));
        assertEquals("Headline", mapped.a_3);
        assertEquals("Body", mapped.c);
        assertEquals("Install", mapped.e);
        assertEquals("Advertiser", mapped.f_4);
        assertNull(mapped.g_4);
        assertEquals("Store", mapped.h);
        assertNull(mapped.i);
        assertSame(media, mapped.k);
        assertSame(video, mapped.j.a);
    }

    @Test
    public void legacyAdSizeEqualsSameSizeAndPrintsIt() {
        assertEquals(g.c.a.c.c, new g.c.a.c(320, 50, "as"));
        // Equal sizes must also share a hash code, as the equals and hashCode contract requires.
        assertEquals(g.c.a.c.c.hashCode(), new g.c.a.c(320, 50, "as").hashCode());
        assertNotEquals(g.c.a.c.c, g.c.a.c.d);
        assertEquals("300x250", g.c.a.c.d.toString());
    }
}
