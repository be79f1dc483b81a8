// Stand-in for AdMob's AppOpenAd (show reports shown, then dismissed) and its load callback a_2.
package g.c.b.a.a.u;

import android.app.Activity;
import android.os.Handler;

import g.c.b.a.a.k_2;

public class a {
    public k_2 callback;

    public void a(k_2 callback) {
        this.callback = callback;
    }

    /** Reports after the caller has set its callback, as the caller sets it right after showing. */
    public void b(Activity activity) {
        new Handler(activity.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.c();
                callback.a();
            }
        });
    }

    public abstract static class a_2 {
        public void b(Object ad) {
        }
    }
}
