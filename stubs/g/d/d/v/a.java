// Stand-in for the Mapbox map SDK's MathUtils (short name a): b clamps a value into [min, max].
package g.d.d.v;

public class a {
  public static double b(double value, double min, double max) {
    return Math.max(min, Math.min(max, value));
  }
}
