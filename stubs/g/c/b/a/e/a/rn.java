// Stand-in for AdMob's internal registry: f.b is the client API.
package g.c.b.a.e.a;

public final class rn {
    public static final rn f = new rn();
    public final pn b = new pn();
}
