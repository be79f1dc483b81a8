/*
 * Creates an AppOpenManager at application start; the manager registers itself, so no reference is
 * kept.
 */
package com.lordetix.travel.navigaton.satelliteview.location;

import android.app.Application;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        new AppOpenManager(this);
    }
}
