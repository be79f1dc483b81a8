// Stand-in for AdMob's native ad mapper base (the AdMob SDK is not served here).
package g.c.b.a.a.v;

public class g_2 {
}
