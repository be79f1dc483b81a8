// Stand-in for AdMob's internal app-open load listener: hands the loaded ad to the load callback.
package g.c.b.a.e.a;

import g.c.b.a.a.u.a;

public final class ah {
    public final a.a_2 a;

    public ah(a.a_2 callback, String adUnitId) {
        this.a = callback;
    }

    public void b(a ad) {
        a.b(ad);
    }
}
