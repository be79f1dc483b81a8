// Stand-in for AdMob's AdLoader and its Builder: a native load answers at once with a blank ad.
package g.c.b.a.a;

import android.content.Context;

public final class e {
    public final g.c.b.a.a.b0.b.c a;

    e(g.c.b.a.a.b0.b.c listener) {
        this.a = listener;
    }

    public void a(f_2 request) {
        a.a(new g.c.b.a.a.b0.b());
    }

    public static final class a {
        public g.c.b.a.a.b0.b.c a;

        public a(Context context, String adUnitId) {
        }

        public a b(g.c.b.a.a.b0.b.c listener) {
            this.a = listener;
            return this;
        }

        public e a() {
            return new e(a);
        }
    }
}
