// Stand-in for AdMob's AdRequest and its Builder (the AdMob SDK is not served here).
package g.c.b.a.a;

public class f_2 {
    public f_2(a builder) {
    }

    public static class a {
    }
}
