/*
 * Lists six country images and opens the places list for the country tapped. onCreate loads the
 * banner into its container, boxes the drawable ids into placeIds and attaches a CountryAdapter.
 * onItemClick then starts CountyListActivity with the tapped position, which that activity uses to
 * choose its country.
 */
package com.lordetix.travel.navigaton.satelliteview.location;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.lordetix.travel.navigaton.satelliteview.location.activities.CountyListActivity;

import app.ads2.BaseAdActivity;
import app.places.adapters.CountryAdapter;

import java.util.ArrayList;

public class FamousPlacesList extends BaseAdActivity implements CountryAdapter.CountryClickCallback  {

    public LinearLayout bannerContainer;
    public RecyclerView recyclerView;
    public ArrayList<Integer> placeIds;
    public CountryAdapter adapter;
    /**
     * Order matters: index i here selects case i of the switch in CountyListActivity, so position
     * 2 (switzerland) opens the list titled from sw_places.
     */
    public int[] placeImages = {
        R.drawable.india,
        R.drawable.spain,
        R.drawable.switzerland,
        R.drawable.uk,
        R.drawable.usa,
        R.drawable.germany
    };
    public AdView adView;

    /**
     * super.onBackPressed() is not called, so Back goes only through the back dispatcher.
     */
    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(this, CountyListActivity.class);
        // Read back under the same key with a default of 0, so a missing extra shows the first
        // country.
        intent.putExtra("position",position);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_famous_places_list);

        bannerContainer = findViewById(R.id.fl_adaptive_banner_container);
        adView = findViewById(R.id.adView);
        loadAdMobBanner(adView,bannerContainer);

        recyclerView = findViewById(R.id.famous_place_recycler_view);
        // The int drawable ids are boxed one by one because the adapter takes an
        // ArrayList<Integer>.
        placeIds = new ArrayList<>();
        for(int img : placeImages)
        {
            placeIds.add(img);
        }
        adapter = new CountryAdapter(this,placeIds,this,1);
        recyclerView.setAdapter(adapter);
    }
}
