package app.geocoding;

import java.util.List;

public class PlaceGeometry {
    @g.c.d.y.b("type")
    private String type;
    /**
     * Stays null unless the response supplies it; nothing here reads it.
     */
    @g.c.d.y.b("coordinates")
    private List<Double> coordinates = null;
}
