// Stand-in for AdMob's InitializationStatus (the AdMob SDK is not served here).
package g.c.b.a.a.x;

public class b {
}
