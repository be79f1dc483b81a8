// Stand-in for AdMob's InterstitialAdLoadCallback: a() failed, b() loaded.
package g.c.b.a.a.z;

import g.c.b.a.a.l_2;

public abstract class b {
    public void a(l_2 error) {
    }

    public void b(Object ad) {
    }
}
