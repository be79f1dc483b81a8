/*
 * Gson model for a feature's geometry, made of a type and a coordinate list, with no accessors.
 */
package app.geocoding;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlaceGeometry {
    @SerializedName("type")
    private String type;
    @SerializedName("coordinates")
    private List<Double> coordinates = null;
}
