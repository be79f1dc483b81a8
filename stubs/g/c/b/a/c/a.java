// Stand-in for the Play services object wrapper interface; a_2.E1 wraps a binder.
package g.c.b.a.c;

import android.os.IBinder;

public interface a {
    abstract class a_2 {
        public static a E1(IBinder binder) {
            return binder == null ? null : new b(binder);
        }
    }
}
