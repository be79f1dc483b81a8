// Stand-in for AdMob's NativeAd.Image (the AdMob SDK is not served here).
package g.c.b.a.a.v;

public abstract class c {
}
