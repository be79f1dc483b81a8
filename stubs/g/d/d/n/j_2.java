// Stand-in for the Mapbox map SDK's LocationComponent (short name j_2): once activated (b) and enabled (j), c() puts the device's last known location in n_2.
package g.d.d.n;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

public class j_2 {
  public Location n_2;
  private Context context;
  private boolean enabled;

  public void b(k_2 options) {
    context = options.a;
  }

  public void j(boolean enabled) {
    this.enabled = enabled;
  }

  public void i(int mode, x listener) {
    if (listener != null) {
      listener.j(mode);
    }
  }

  public void l(int mode) {
  }

  @SuppressLint("MissingPermission")
  public void c() {
    if (context == null || !enabled) {
      return;
    }
    LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    for (String provider : manager.getProviders(true)) {
      Location location = manager.getLastKnownLocation(provider);
      if (location != null && (n_2 == null || location.getTime() >= n_2.getTime())) {
        n_2 = location;
      }
    }
  }
}
