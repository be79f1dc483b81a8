/*
 * Tracks the app's foreground state and the latest visible activity so that an app-open ad can be
 * loaded, kept and shown when the app comes to the front. The constructor registers the manager as
 * an activity-lifecycle callback and as an observer of ProcessLifecycleOwner. Each process-level
 * ON_START then either passes a cached ad to currentActivity or calls loadAd to request a new one.
 * A result arrives through loadCallback, which stores it in appOpenAd and stamps loadTime.
 * isAdAvailable accepts it only within four hours of that stamp, so stale ads lead to a fresh load
 * instead of a show.
 */
package com.lordetix.travel.navigaton.satelliteview.location;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.lordetix.travel.navigaton.satelliteview.location.activities.SplashActivity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import g.c.b.a.a.u.a;
import g.c.b.a.e.a.ah;
import g.c.b.a.e.a.an;
import g.c.b.a.e.a.bq;
import g.c.b.a.e.a.cq;
import g.c.b.a.e.a.jn;
import g.c.b.a.e.a.mo;
import g.c.b.a.e.a.pn;
import g.c.b.a.e.a.rm;
import g.c.b.a.e.a.rn;
import g.c.b.a.e.a.sm;
import g.c.b.a.e.a.y10;

import java.util.Date;
import java.util.Objects;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private static final String LOG_TAG = "AppOpenManager";
    /**
     * Static, so every instance reads the same flag; while it is true, onStart takes the load
     * branch instead of the show branch.
     */
    public static boolean isShowingAd = false;
    /**
     * Stays null until the load callback stores a result; a non-null value with a recent loadTime
     * is what isAdAvailable requires.
     */
    public a appOpenAd = null;
    /**
     * Rebuilt on each loadAd call that gets past the availability check; its b(Object) is the only
     * place that writes appOpenAd and loadTime.
     */
    public a.a_2 loadCallback;
    public final MyApplication application;
    /**
     * currentActivity follows the activity most recently started or resumed and is cleared when
     * any activity is destroyed; splashActivity only supplies a class name for the check in
     * onStart.
     */
    public Activity currentActivity,splashActivity;
    /**
     * Epoch milliseconds taken from Date.getTime when a result arrives; it is zero before the
     * first result, but appOpenAd is also null then, so isAdAvailable stays false.
     */
    public long loadTime = 0;
    public String adUnitId;

    public AppOpenManager(MyApplication myApplication) {
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        adUnitId = application.getString(R.string.adMob_app_open_id);
        // Observing the process lifecycle makes onStart fire when the app as a whole returns to
        // the foreground, not on every activity switch.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void loadAd(){
        // An ad younger than four hours is kept, so repeated foreground events do not discard it
        // for a new request.
        if (isAdAvailable()) {
            return;
        }
        this.loadCallback =
                new a.a_2() {
                    @Override
                    public void b(Object o) {
                        appOpenAd = (a) o;
                        // This stamp starts the four-hour window that isAdAvailable checks.
                        loadTime = (new Date()).getTime();
                    }
                };
        bq requestBuilder = new bq();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        cq adRequest = new cq(requestBuilder);
        f.v.a.g(application, "Context cannot be null.");
        f.v.a.g(adUnitId, "adUnitId cannot be null.");
        y10 adapterCreator = new y10();
        rm requestParcelFactory = rm.a;
        // Creates the ad manager for the app open ad unit and starts loading the request
        try {
            sm adSize = sm.b();
            pn clientApi = rn.f.b;
            Objects.requireNonNull(clientApi);
            mo adManager = (mo) new jn(clientApi, application, adSize, adUnitId, adapterCreator).d(application, false);
            an orientation = new an(1);
            // The request is sent only when construction returns non-null; otherwise loadAd ends
            // quietly and any earlier appOpenAd is left as it was.
            if (adManager != null) {
                adManager.c2(orientation);
                adManager.u0(new ah(this.loadCallback, adUnitId));
                adManager.S(requestParcelFactory.a(application, adRequest));
            }
        } catch (RemoteException e) {
            // The exception is logged and swallowed, so loadAd returns normally and the next
            // unsuccessful onStart tries again.
            f.v.a.V1("#007 Could not call remote method.", e);
        }
    }

    public boolean isAdAvailable() {
        return (appOpenAd !=null) && wasLoadTimeLessThanNHoursAgo(4);
    }

    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - loadTime;
        long numMilliSecondsPerHour = 3600000;
        // For 4 hours the limit is 3600000 * 4 = 14,400,000 ms; the comparison is strict, so an ad
        // exactly four hours old counts as expired.
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (!isShowingAd && isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.");
            FullScreenAdCallback fullScreenContentCallback = new FullScreenAdCallback(this);
            // The instance is created only so its class name can be compared with
            // currentActivity's.
            splashActivity = new SplashActivity();

            // When the current activity is the splash screen, nothing is shown and, because the
            // else branch is skipped, no load starts either.
            if (!currentActivity.getClass().toString().equalsIgnoreCase(splashActivity.getClass().toString()))
            {
                appOpenAd.b(currentActivity);
                appOpenAd.a(fullScreenContentCallback);
            }
        } else {
            Log.d(LOG_TAG, "Can not show ad.");
            loadAd();
        }

        Log.d(LOG_TAG,"onStart");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared whichever activity is destroyed, even if it is not the one stored.
        currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }
}
