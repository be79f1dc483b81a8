// Stand-in for AdMob's internal request parcel factory.
package g.c.b.a.e.a;

import android.content.Context;

public final class rm {
    public static final rm a = new rm();

    public cq a(Context context, cq request) {
        return request;
    }
}
