// Stand-in for AdMob's InterstitialAd: blank ad at once; show reports shown, then dismissed.
package g.c.b.a.a.z;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import g.c.b.a.a.f_2;
import g.c.b.a.a.k_2;

public class a {
    public k_2 callback;

    public static void a(Context context, String adUnitId, f_2 request, b loadCallback) {
        loadCallback.b(new a());
    }

    public void b(k_2 callback) {
        this.callback = callback;
    }

    /** Reports after the caller has set its callback, as the callers set it right after showing. */
    public void d(Activity activity) {
        new Handler(activity.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.c();
                callback.a();
            }
        });
    }
}
