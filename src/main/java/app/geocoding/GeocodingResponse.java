/*
 * Gson model for a whole geocoding response; its features list holds the parsed GeocodingPlace
 * entries and is the only value with a getter.
 */
package app.geocoding;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GeocodingResponse {
    @SerializedName("type")
    private String type;
    @SerializedName("query")
    private List<String> query = null;
    @SerializedName("features")
    private List<GeocodingPlace> features = null;
    @SerializedName("attribution")
    private String attribution;

    public List<GeocodingPlace> getFeatures() {
        return features;
    }
}
