// Stand-in for AdMob's internal ad size parcel; b() is the app-open size.
package g.c.b.a.e.a;

public final class sm {
    public static sm b() {
        return new sm();
    }
}
