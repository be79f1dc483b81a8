// Stand-in for the Mapbox map SDK's LocationComponentActivationOptions (short name k_2): the context.
package g.d.d.n;

import android.content.Context;

import g.d.d.p.e0;

public class k_2 {
  public final Context a;

  public k_2(Context context, e0 style, Object locationEngine, Object engineRequest, Object options, int styleRes,
      boolean useDefaultLocationEngine, Object extra) {
    this.a = context;
  }
}
