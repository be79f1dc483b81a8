/*
 * Gson model for a feature's properties object; it declares four fields and no accessors.
 */
package app.geocoding;

import com.google.gson.annotations.SerializedName;

public class PlaceProperties {
    @SerializedName("landmark")
    private Boolean landmark;
    @SerializedName("address")
    private String address;
    @SerializedName("category")
    private String category;
    @SerializedName("maki")
    private String maki;
}
