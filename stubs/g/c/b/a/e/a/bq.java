// Stand-in for AdMob's internal ad request builder: d holds the test device ids.
package g.c.b.a.e.a;

import java.util.HashSet;

public final class bq {
    public final HashSet<String> d = new HashSet<>();
}
