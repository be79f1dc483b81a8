/*
 * Shows geocoded places in a RecyclerView, one place name per row. Both the row and its route
 * button open a route to that place. The list is stored by reference, and the row count and the
 * bound text are read from it.
 */
package app.places.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordetix.travel.navigaton.satelliteview.location.R;

import java.util.List;

import app.geocoding.GeocodingPlace;

public class PlacesAdapter
        extends RecyclerView.Adapter {
    public final List<GeocodingPlace> places;
    public final Context context;

    public PlacesAdapter(Context context, List<GeocodingPlace> list) {
        this.context = context;
        places = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates places_list_layout, which must contain the placename and goRequiredDirection
        // views that the holder looks up.
        return new PlaceViewHolder(LayoutInflater.from(context).inflate(R.layout.places_list_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PlaceViewHolder placeViewHolder = (PlaceViewHolder) viewHolder;
        placeViewHolder.placeName.setText(places.get(i).getPlaceName());
        // The row and the route button get separate listener types, but both build the same
        // RouteDrawActivity intent, so either one opens the route.
        placeViewHolder.itemView.setOnClickListener(new PlaceNameClickListener(this, i));
        placeViewHolder.routeButton.setOnClickListener(new PlaceRouteClickListener(this, i));
    }

    @Override
    public int getItemCount() {
        return places.size();
    }

    public static class PlaceViewHolder
            extends RecyclerView.ViewHolder {
        public TextView placeName;
        public TextView routeButton;

        public PlaceViewHolder(View view) {
            super(view);
            placeName = view.findViewById(R.id.placename);
            routeButton = view.findViewById(R.id.goRequiredDirection);
        }
    }
}
