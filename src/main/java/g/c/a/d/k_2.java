/*
 * Forwards two later ad events to the a30 listener, passing the adapter: a() goes to listener.a
 * and c() goes to listener.g.
 */
package g.c.a.d;

import com.google.ads.mediation.AbstractAdViewAdapter;

import g.c.b.a.e.a.a30;

public final class k_2 extends g.c.b.a.a.k_2 {
   public final AbstractAdViewAdapter a;
   public final g.c.b.a.a.a0.k_2 b;

    public k_2(AbstractAdViewAdapter adapter, g.c.b.a.a.a0.k_2 listener) {
        this.a = adapter;
        this.b = listener;
    }

    @Override
    public final void a() {
        a30 listener = (a30)this.b;
        listener.a(this.a);
    }

    @Override
    public final void c() {
        a30 listener = (a30)this.b;
        listener.g(this.a);
    }
}
