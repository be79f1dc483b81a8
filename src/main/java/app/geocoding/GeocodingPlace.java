/*
 * Gson model for one feature of a geocoding response, with JSON keys mapped through
 * @SerializedName; only the center and the place name have getters.
 */
package app.geocoding;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GeocodingPlace {
    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private String type;
    @SerializedName("place_type")
    private List<String> placeTypes = null;
    @SerializedName("relevance")
    private Double relevance;
    @SerializedName("properties")
    private PlaceProperties properties;
    @SerializedName("text")
    private String text;
    @SerializedName("place_name")
    private String placeName;
    /**
     * Read as [longitude, latitude]: the route click listeners take index 0 as longitude and index
     * 1 as latitude.
     */
    @SerializedName("center")
    private List<Double> center = null;
    @SerializedName("geometry")
    private PlaceGeometry geometry;
    @SerializedName("context")
    private List<Object> context = null;

    public List<Double> getCenter() {
        return center;
    }

    public String getPlaceName() {
        return placeName;
    }
}
