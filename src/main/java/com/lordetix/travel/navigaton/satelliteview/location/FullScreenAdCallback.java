package com.lordetix.travel.navigaton.satelliteview.location;

/**
 * The app open ad's full-screen callback: once the shown ad is dismissed or fails to show, the
 * manager drops it and loads the next one.
 */
public class FullScreenAdCallback extends g.c.b.a.a.k_2 {
    public final AppOpenManager manager;

    public FullScreenAdCallback(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
    }

    @Override
    public void a() {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }

    @Override
    public void b(g.c.b.a.a.a error) {
        a();
    }

    @Override
    public void c() {
        AppOpenManager.isShowingAd = true;
    }
}
