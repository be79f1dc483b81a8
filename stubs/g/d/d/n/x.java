// Stand-in for the Mapbox map SDK's camera-tracking listener (short name x): i() dismissed, j(mode) changed.
package g.d.d.n;

public interface x {
  void i();

  void j(int mode);
}
