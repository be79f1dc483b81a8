// Stand-in for the Mapbox map SDK's IconFactory (short name e_2): icons from drawable resources.
package g.d.d.h;

import android.content.Context;
import android.graphics.BitmapFactory;

public class e_2 {
  private final Context context;

  private e_2(Context context) {
    this.context = context;
  }

  public static e_2 b(Context context) {
    return new e_2(context);
  }

  public d_2 a(int resourceId) {
    return new d_2(BitmapFactory.decodeResource(context.getResources(), resourceId));
  }
}
