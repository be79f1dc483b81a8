// Stand-in for AdMob's internal task that makes an ad manager for an ad unit.
package g.c.b.a.e.a;

import android.content.Context;

public final class jn {
    public jn(pn clientApi, Context context, sm adSize, String adUnitId, y10 adapterCreator) {
    }

    public Object d(Context context, boolean remote) {
        return new mo();
    }
}
