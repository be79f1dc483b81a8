// Stand-in for AdMob's AdListener: a() is told when a banner fails to load.
package g.c.b.a.a;

public abstract class c {
    public void a(l_2 error) {
    }
}
