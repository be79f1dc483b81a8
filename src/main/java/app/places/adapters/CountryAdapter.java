/*
 * Shows a list of drawable resource IDs as images in a RecyclerView and reports taps by position.
 * Each created row inflates one of two layouts, chosen by layoutType. Each bound row shows the
 * image for its position and gets a CountryClickListener carrying that position, which forwards
 * the tap to the CountryClickCallback.
 */
package app.places.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordetix.travel.navigaton.satelliteview.location.R;

import java.util.ArrayList;

public class CountryAdapter
        extends RecyclerView.Adapter {
    /**
     * 1 selects country_list and any other value selects place_name_layout; both layouts must
     * contain the placesImage view that the holder looks up.
     */
    public final int layoutType;
    public CountryClickCallback listener;
    public ArrayList<Integer> countries;
    public Context context;
    /**
     * Overwritten on every onCreateViewHolder call, so it holds only the most recently inflated
     * row.
     */
    public View inflatedView;

    public CountryAdapter(Context context, ArrayList<Integer> arrayList, CountryClickCallback countryClickCallback, int i) {
        this.context = context;
        countries = arrayList;
        listener = countryClickCallback;
        layoutType = i;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        inflatedView = LayoutInflater.from(context).inflate(this.layoutType == 1 ? R.layout.country_list : R.layout.place_name_layout, viewGroup, false);
        return new CountryViewHolder(inflatedView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CountryViewHolder countryViewHolder = (CountryViewHolder) viewHolder;
        // Each list entry is a resource ID, passed straight to setImageResource.
        countryViewHolder.image.setImageResource(countries.get(i));
        countryViewHolder.itemView.setOnClickListener(new CountryClickListener(this, i));
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    public interface CountryClickCallback {
        void onItemClick(int i);
    }

    public static class CountryViewHolder
            extends RecyclerView.ViewHolder {
        public ImageView image;

        public CountryViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.placesImage);
        }
    }
}
