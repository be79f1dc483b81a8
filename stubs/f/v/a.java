// Stand-in for the ad SDK's static helpers: z initialises, g checks for null, V1 and L1 log.
package f.v;

import android.content.Context;
import android.util.Log;

public final class a {
    public static void z(Context context, g.c.b.a.a.x.c listener) {
        listener.a(new g.c.b.a.a.x.b());
    }

    public static <T> T g(T object, Object message) {
        if (object == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return object;
    }

    public static void V1(String message, Throwable th) {
        Log.e("Ads", message, th);
    }

    public static void L1(String message, Throwable th) {
        Log.w("Ads", message, th);
    }
}
