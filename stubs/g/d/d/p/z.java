// Stand-in for the Mapbox map SDK's OnMapReadyCallback under its short name z.
package g.d.d.p;

public interface z {
  void e(v map);
}
