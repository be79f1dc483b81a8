// Stand-in for AdMob's internal client API.
package g.c.b.a.e.a;

public final class pn {
}
