/*
 * Robolectric tests that pin the outputs of g.f.a.b, g.f.a.a, f.z.r.q.a and Helpers against fixed
 * inputs. Each test builds its objects directly, without starting an activity, and checks exact
 * values.
 */
package app.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.SettableFuture;

import g.f.a.u;
import g.f.a.x;
import g.f.a.z;

import java.lang.ref.Reference;
import java.lang.reflect.Method;

import okio.Okio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The library pieces: Helpers, g.f.a and f.z.r.q.a. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LibraryPartsTest {

  /**
   * Minimal subclass that passes fixed arguments (an empty Uri request, zeros and the key "key")
   * to the superclass and ignores both callbacks, so only the superclass's own behaviour is under
   * test.
   */
  static class Action extends g.f.a.a<Object> {
    Action(u manager, Object target, Object tag) {
      super(manager, target, new x(Uri.EMPTY), 0, 0, 0, null, "key", tag, false);
    }

    @Override public void b(Bitmap result, u.d_2 from) {}

    @Override public void c(Exception e) {}
  }

  @Test
  public void assetHandlerTakesOnlyAndroidAssetUrisAndReadsTheAsset() throws Exception {
    g.f.a.b handler = new g.f.a.b(RuntimeEnvironment.getApplication());
    x request = new x(Uri.parse("file:///android_asset/sample.txt"));
    assertTrue(handler.c(request));
    assertFalse(handler.c(new x(Uri.parse("file:///sdcard/android_asset/sample.txt"))));
    assertFalse(handler.c(new x(Uri.parse("content://x/android_asset/sample.txt"))));

    // The test assets must hold sample.txt with exactly "asset bytes" and a newline for this read
    // to match.
    z.a result = handler.f(request, 0);
    assertEquals("asset bytes\n", Okio.buffer(result.a).readUtf8());
    assertSame(u.d_2.DISK, result.b);
  }

  @Test
  public void actionHoldsItsTargetWeaklyAndIsItsOwnTagByDefault() throws Exception {
    u manager = new u();
    Object target = new Object();
    Action action = new Action(manager, target, null);
    // Expected: a null tag leaves the action as its own tag, while a given tag such as "tag" is
    // kept as is.
    assertSame(action, action.j);
    assertSame(target, action.d());
    assertSame("tag", new Action(manager, target, "tag").j);

    // Dropping the test's only strong reference lets the target be collected. The loop calls
    // System.gc up to 50 times until manager.j hands back a reference, and the assertions then
    // require that reference to wrap this action and d() to return null.
    target = null;
    Reference<?> queued = null;
    for (int i = 0; i < 50 && queued == null; i++) {
      System.gc();
      queued = manager.j.remove(100);
    }
    assertNull(action.d());
    assertSame(action, ((g.f.a.a.a_2<?>) queued).a);
  }

  @Test
  public void constraintWorkerHandsOnTheDelegateOrRetries() throws Exception {
    ConstraintTrackingWorker worker = new ConstraintTrackingWorker();
    SettableFuture<String> delegate = SettableFuture.create();
    new f.z.r.q.a(worker, delegate).run();
    assertFalse(worker.m.isDone());
    delegate.set("done");
    assertEquals("done", worker.m.get());

    ConstraintTrackingWorker unmet = new ConstraintTrackingWorker();
    // With l set, the expected result is "retry" even though delegate already holds "done", so the
    // flag has to win over the delegate.
    unmet.l = true;
    new f.z.r.q.a(unmet, delegate).run();
    assertEquals("retry", unmet.m.get());
  }

  @Test
  public void helpersGiveTheResultsTheirCommentsTell() throws Exception {
    assertEquals(341, Helpers.hashMix("\n", 1, 31));
    Canvas canvas = new Canvas();
    assertEquals(2f, Helpers.translateAndComputeScale(canvas, 5, 7, new RectF(0, 0, 200, 50), 100), 0f);
    // JUnit's float assertEquals counts NaN as equal to NaN, so this passes only when the result
    // really is NaN.
    assertEquals(Float.NaN, Helpers.translateAndComputeScale(canvas, 0, 0, new RectF(), 0), 0f);
    assertEquals("a null b", Helpers.concatObject("a ", null, " b"));
    try {
      Helpers.formatWithCapacity(-1, "x", 1);
      fail();
    } catch (NegativeArraySizeException expected) {
    }

    Path path = new Path();
    path.addRect(-100, -100, -50, -50, Path.Direction.CW);
    Helpers.startLineSegment(path, 1, 2, 3, 4);
    RectF bounds = new RectF();
    path.computeBounds(bounds, true);
    // The rectangle added at -100 to -50 would widen these bounds if it survived, so exact bounds
    // of 1,2 to 3,4 require startLineSegment to drop the path's earlier contents.
    assertEquals(new RectF(1, 2, 3, 4), bounds);
    Paint paint = new Paint();
    Helpers.lineToAndResetPaint(path, 9, 9, paint, Paint.ANTI_ALIAS_FLAG);
    assertEquals(Paint.ANTI_ALIAS_FLAG, paint.getFlags());

    RecyclerView view = new RecyclerView(RuntimeEnvironment.getApplication());
    view.setLayoutManager(new LinearLayoutManager(view.getContext()));
    Method label = RecyclerView.class.getDeclaredMethod("exceptionLabel");
    label.setAccessible(true);
    // exceptionLabel is private, so it is read by reflection to build the expected text.
    assertEquals("at" + label.invoke(view), Helpers.appendViewState(view, new StringBuilder("at")));
  }
}
