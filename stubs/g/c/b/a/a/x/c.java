// Stand-in for AdMob's OnInitializationCompleteListener.
package g.c.b.a.a.x;

public interface c {
    void a(b status);
}
