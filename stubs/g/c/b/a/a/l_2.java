// Stand-in for AdMob's LoadAdError (the AdMob SDK is not served here).
package g.c.b.a.a;

public class l_2 extends a {
    public l_2(String message) {
        super(message);
    }
}
