// Stand-in for the Mapbox SDK's PermissionsListener (short name a): o(permissions to explain), d(granted).
package g.d.a.a.f;

import java.util.List;

public interface a {
  void o(List<String> permissionsToExplain);

  void d(boolean granted);
}
