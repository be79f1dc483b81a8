// Stand-in for the Mapbox SDK's PermissionsManager (short name b): a() checks location permission, c() asks Android for it, b() reports the answer to the listener.
package g.d.a.a.f;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class b {
  private static final int REQUEST_CODE = 0;
  private static final String[] LOCATION = {
      "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
  private final a listener;

  public b(a listener) {
    this.listener = listener;
  }

  public static boolean a(Context context) {
    return ContextCompat.checkSelfPermission(context, LOCATION[0]) == PackageManager.PERMISSION_GRANTED
        || ContextCompat.checkSelfPermission(context, LOCATION[1]) == PackageManager.PERMISSION_GRANTED;
  }

  public void c(Activity activity) {
    List<String> explain = new ArrayList<>();
    for (String permission : LOCATION) {
      if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
        explain.add(permission);
      }
    }
    if (!explain.isEmpty()) {
      listener.o(explain);
    }
    ActivityCompat.requestPermissions(activity, LOCATION, REQUEST_CODE);
  }

  public void b(int requestCode, int[] grantResults) {
    if (requestCode == REQUEST_CODE) {
      listener.d(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
    }
  }
}
