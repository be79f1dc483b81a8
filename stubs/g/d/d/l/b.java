// Stand-in for the Mapbox map SDK's InvalidLatLngBoundsException (short name b).
package g.d.d.l;

public class b extends RuntimeException {
  public b(int count) {
    super("Cannot create a LatLngBounds from " + count + " items");
  }
}
