/*
 * Serves requests whose URI has the file scheme and a first path segment of android_asset, reading
 * the file from the app's assets through Okio. The AssetManager is fetched once, on first use,
 * under a lock on b.
 */
package g.f.a;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;

import okio.Okio;
import okio.Source;

public class b extends z {
  public final Context a;

  public final Object b = new Object();
  public AssetManager c;

  public b(Context context) {
    this.a = context;
  }

  @Override
  public boolean c(x data) {
    Uri uri = data.c;
    return ("file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty()
        && "android_asset".equals(uri.getPathSegments().get(0)));
  }

  @Override
  public z.a f(x request, int i) throws IOException {
    if (c == null) {
      synchronized (b) {
        if (c == null) {
          c = a.getAssets();
        }
      }
    }
    // Strip the "file:///android_asset/" prefix to get the asset path.
    Source source = Okio.source(c.open(request.c.toString().substring(22)));
    return new z.a(source, u.d_2.DISK);
  }

}
