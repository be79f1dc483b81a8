package app.geocoding;

/**
 * Per-feature properties; no accessors, so nothing reads these fields directly.
 */
public class PlaceProperties {
    @g.c.d.y.b("landmark")
    private Boolean landmark;
    @g.c.d.y.b("address")
    private String address;
    @g.c.d.y.b("category")
    private String category;
    @g.c.d.y.b("maki")
    private String maki;
}
