// Stand-in for AdMob's internal ad request, built from bq.
package g.c.b.a.e.a;

import java.util.HashSet;
import java.util.Set;

public final class cq {
    public final Set<String> d;

    public cq(bq builder) {
        this.d = new HashSet<>(builder.d);
    }
}
