// Stand-in for AdMob's internal mediation interstitial listener: a closed, d failed, f loaded, g shown.
package g.c.b.a.e.a;

import com.google.ads.mediation.AbstractAdViewAdapter;

public class a30 implements g.c.b.a.a.a0.k_2 {
    public void a(AbstractAdViewAdapter adapter) {
    }

    public void d(AbstractAdViewAdapter adapter, g.c.b.a.a.a error) {
    }

    public void f(AbstractAdViewAdapter adapter) {
    }

    public void g(AbstractAdViewAdapter adapter) {
    }
}
