package f.z.r.q;

import androidx.work.impl.workers.ConstraintTrackingWorker;

/**
 * The flag check and the chosen call both run while holding g.k, so code that also locks g.k sees
 * them as one step.
 */
public class a implements Runnable {
   public final ConstraintTrackingWorker g;
   public final com.google.common.util.concurrent.ListenableFuture f;

   public a(ConstraintTrackingWorker worker, com.google.common.util.concurrent.ListenableFuture future) {
      this.g = worker;
      this.f = future;
   }

   @Override
   public void run() {
      // Under the worker's lock: retry if constraints became unmet, otherwise hand over the delegate's future.
      synchronized (this.g.k) {
         if (this.g.l) {
            this.g.b();
         } else {
            this.g.m.m(this.f);
         }
      }
   }
}
