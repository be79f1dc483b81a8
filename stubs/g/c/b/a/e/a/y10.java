// Stand-in for AdMob's internal mediation adapter creator.
package g.c.b.a.e.a;

public final class y10 {
}
