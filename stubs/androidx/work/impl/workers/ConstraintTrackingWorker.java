// Stand-in for WorkManager's ConstraintTrackingWorker state that f.z.r.q.a uses; the future hands on to Guava.
package androidx.work.impl.workers;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

public class ConstraintTrackingWorker {
  public final Object k = new Object();
  public volatile boolean l;
  public final Future m = new Future();

  public void b() {
    m.set("retry");
  }

  public static final class Future extends AbstractFuture<Object> {
    @Override
    public boolean set(Object value) {
      return super.set(value);
    }

    public boolean m(ListenableFuture<?> future) {
      return setFuture(future);
    }
  }
}
