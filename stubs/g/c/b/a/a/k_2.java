// Stand-in for AdMob's FullScreenContentCallback: a() dismissed, b() failed to show, c() shown.
package g.c.b.a.a;

public abstract class k_2 {
    public void a() {
    }

    public void b(a error) {
    }

    public void c() {
    }
}
