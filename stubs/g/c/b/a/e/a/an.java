// Stand-in for AdMob's internal app-open orientation parcel.
package g.c.b.a.e.a;

public final class an {
    public an(int orientation) {
    }
}
