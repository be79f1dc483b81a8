// Stand-in for AdMob's NativeAd (a blank ad) and its loaded-listener c.
package g.c.b.a.a.b0;

public class b {
    public interface c {
        void a(b nativeAd);
    }
}
