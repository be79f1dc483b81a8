// Stand-in for the Mapbox map SDK's native map interface (short name y), implemented by NativeMapView.
package g.d.d.p;

public interface y {
}
