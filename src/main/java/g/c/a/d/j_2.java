/*
 * Load callback for an interstitial ad. Failure forwards the error to the listener. Success stores
 * the ad on the adapter and attaches a k_2 before the listener hears of it.
 */
package g.c.a.d;

import com.google.ads.mediation.AbstractAdViewAdapter;

import g.c.b.a.e.a.a30;

public final class j_2 extends g.c.b.a.a.z.b {
   public final AbstractAdViewAdapter a;
   public final g.c.b.a.a.a0.k_2 b;

    public j_2(AbstractAdViewAdapter adapter, g.c.b.a.a.a0.k_2 listener) {
        this.a = adapter;
        this.b = listener;
    }

    @Override
    public final void a(g.c.b.a.a.l_2 error) {
        // The listener must be an a30, or the cast throws ClassCastException.
        a30 listener = (a30)this.b;
        listener.d(this.a, error);
    }

    @Override
    public final void b(Object loaded) {
        g.c.b.a.a.z.a ad = (g.c.b.a.a.z.a)loaded;
        AbstractAdViewAdapter adapter = this.a;
        adapter.mInterstitialAd = ad;
        ad.b(new k_2(adapter, this.b));
        a30 listener = (a30)this.b;
        listener.f(this.a);
    }
}
