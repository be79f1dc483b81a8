package app.geocoding;

import java.util.List;

/**
 * One feature of a geocoding response, filled by the serialized names in the annotations.
 */
public class GeocodingPlace {
    @g.c.d.y.b("id")
    private String id;
    @g.c.d.y.b("type")
    private String type;
    @g.c.d.y.b("place_type")
    private List<String> placeTypes = null;
    @g.c.d.y.b("relevance")
    private Double relevance;
    @g.c.d.y.b("properties")
    private PlaceProperties properties;
    @g.c.d.y.b("text")
    private String text;
    @g.c.d.y.b("place_name")
    private String placeName;
    /**
     * Holds longitude then latitude; the click listeners read indexes 0 and 1 in that order.
     */
    @g.c.d.y.b("center")
    private List<Double> center = null;
    @g.c.d.y.b("geometry")
    private PlaceGeometry geometry;
    @g.c.d.y.b("context")
    private List<Object> context = null;

    public List<Double> getCenter() {
        return center;
    }

    public String getPlaceName() {
        return placeName;
    }
}
