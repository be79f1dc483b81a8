package app.geocoding;

import java.util.List;

public class GeocodingResponse {
    @g.c.d.y.b("type")
    private String type;
    @g.c.d.y.b("query")
    private List<String> query = null;
    @g.c.d.y.b("features")
    private List<GeocodingPlace> features = null;
    @g.c.d.y.b("attribution")
    private String attribution;

    /**
     * Returns null when the response carried no features field.
     */
    public List<GeocodingPlace> getFeatures() {
        return features;
    }
}
