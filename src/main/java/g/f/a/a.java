/*
 * Abstract base for a request tied to a target that is held only weakly. The constructor wraps the
 * target in an a_2 registered on manager.j. Once the target is collected, that reference can turn
 * up on the queue and leads back to this object through a_2's field. Subclasses implement b, which
 * receives a Bitmap, and c, which receives an Exception.
 */
package g.f.a;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public abstract class a<T> {

  public final u a;
  public final x b;
  public final WeakReference<T> c;
  public final boolean d;
  public final int f;
  public final int g_4;
  public final int e;
  public final Drawable h;
  public final String i;
  public final Object j;

  public boolean k;
  public boolean l;

  public a(u manager, T target, x data, int e,
           int f, int g_4, Drawable drawable, String key, Object tag,
           boolean d) {
    this.a = manager;
    this.b = data;
    // A null target leaves c null, so d() then returns null.
    this.c = target == null
        ? null
        : new a_2<T>(this, target, manager.j);
    this.f = f;
    this.g_4 = g_4;
    this.d = d;
    this.e = e;
    this.h = drawable;
    this.i = key;
    // Without a tag, the object serves as its own tag, so j is never null.
    this.j = (tag != null ? tag : this);
  }

  public void a() {
    l = true;
  }

  public abstract void b(Bitmap result, u.d_2 from);

  public abstract void c(Exception e);

  public T d() {
    return c == null ? null : c.get();
  }

  public static class a_2<M> extends WeakReference<M> {
    public final a a;

    public a_2(a action, M referent, ReferenceQueue<? super M> queue) {
      super(referent, queue);
      this.a = action;
    }
  }
}
