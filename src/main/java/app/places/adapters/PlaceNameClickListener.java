/*
 * Opens RouteDrawActivity for the tapped place, passing its coordinates and its name as extras.
 */
package app.places.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lordetix.travel.navigaton.satelliteview.location.activities.RouteDrawActivity;

public final class PlaceNameClickListener implements View.OnClickListener {

    public final PlacesAdapter adapter;

    public final int position;

    public PlaceNameClickListener(PlacesAdapter placesAdapter, int i) {
        this.adapter = placesAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        PlacesAdapter placesAdapter = this.adapter;
        int i = this.position;
        // Builds the same route intent as PlaceRouteClickListener; PlacesAdapter sets this one on
        // the row, whose text is the place name.
        Intent intent = new Intent(placesAdapter.context, RouteDrawActivity.class);
        Bundle bundle = new Bundle();
        // The place's center must hold at least two values: index 0 is sent as destLongitude and
        // index 1 as destLatitude, so a center of [13.4, 52.5] gives destLongitude 13.4 and
        // destLatitude 52.5.
        bundle.putDouble("destLongitude", placesAdapter.places.get(i).getCenter().get(0).doubleValue());
        bundle.putDouble("destLatitude", placesAdapter.places.get(i).getCenter().get(1).doubleValue());
        bundle.putString("name", placesAdapter.places.get(i).getPlaceName());
        // The flag is set directly on the intent, while putExtras merges the bundle's values in,
        // so all four arrive together as extras.
        intent.putExtra("isNearPlaceRoute", true);
        intent.putExtras(bundle);
        placesAdapter.context.startActivity(intent);
    }
}
