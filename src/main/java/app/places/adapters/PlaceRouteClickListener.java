/*
 * Starts RouteDrawActivity when a row's route button is tapped, sending the place at a fixed
 * adapter position as the destination. The place's center supplies the coordinates, and its name
 * goes along too.
 */
package app.places.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lordetix.travel.navigaton.satelliteview.location.activities.RouteDrawActivity;

public final class PlaceRouteClickListener implements View.OnClickListener {

    public final PlacesAdapter adapter;

    public final int position;

    public PlaceRouteClickListener(PlacesAdapter placesAdapter, int i) {
        this.adapter = placesAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        PlacesAdapter placesAdapter = this.adapter;
        int i = this.position;
        // The place list is read at click time, not at bind time, so it must still hold this
        // position when the button is tapped.
        Intent intent = new Intent(placesAdapter.context, RouteDrawActivity.class);
        Bundle bundle = new Bundle();
        bundle.putDouble("destLongitude", placesAdapter.places.get(i).getCenter().get(0).doubleValue());
        bundle.putDouble("destLatitude", placesAdapter.places.get(i).getCenter().get(1).doubleValue());
        bundle.putString("name", placesAdapter.places.get(i).getPlaceName());
        intent.putExtra("isNearPlaceRoute", true);
        intent.putExtras(bundle);
        placesAdapter.context.startActivity(intent);
    }
}
