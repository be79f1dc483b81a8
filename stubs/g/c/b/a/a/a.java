// Stand-in for AdMob's AdError (the AdMob SDK is not served here).
package g.c.b.a.a;

public class a {
    public final String b;

    public a(String message) {
        this.b = message;
    }
}
