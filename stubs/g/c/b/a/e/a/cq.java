// Stand-in for AdMob's internal ad request, built from bq.
package g.c.b.a.e.a;

public final class cq {
    public cq(bq builder) {
    }
}
