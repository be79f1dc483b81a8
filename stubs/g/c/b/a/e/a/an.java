// Stand-in for AdMob's internal app-open orientation parcel.
package g.c.b.a.e.a;

public final class an {
    public final int a;

    public an(int orientation) {
        this.a = orientation;
    }
}
