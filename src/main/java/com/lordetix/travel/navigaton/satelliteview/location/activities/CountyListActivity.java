/*
 * Shows five place images for one country in a two-column grid, chosen by the "position" extra
 * sent from FamousPlacesList. onCreate reads that index, and the matching switch case sets the
 * action bar title and the drawable ids. It then loads the banner, boxes the ids into placeIds and
 * attaches a CountryAdapter. A tap forwards both the country index and the tapped place index to
 * StreetViewActivity, which receives the two together.
 */
package com.lordetix.travel.navigaton.satelliteview.location.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.lordetix.travel.navigaton.satelliteview.location.R;

import app.ads2.BaseAdActivity;
import app.places.adapters.CountryAdapter;

import androidx.appcompat.app.ActionBar;

import java.util.ArrayList;

public final class CountyListActivity extends BaseAdActivity implements CountryAdapter.CountryClickCallback {
    public LinearLayout bannerContainer;
    public RecyclerView recyclerView;
    public ArrayList<Integer> placeIds;
    public CountryAdapter adapter;
    public int[] placeImages;

    /**
     * The country index, 0 to 5 in the order of FamousPlacesList.placeImages, or 0 when the extra
     * is absent; it is later sent on unchanged.
     */
    public int countryPosition;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_country);

        countryPosition  = getIntent().getIntExtra("position",0);

        // Each case sets a title from a string resource and exactly five drawable ids; adding a
        // country means adding a case here and an image at the same index in FamousPlacesList.
        switch (countryPosition)
        {
            case 0:
                // Declared in case 0, but its scope is the whole switch block, so later cases
                // assign it again without declaring it.
                ActionBar actionBar = getSupportActionBar();
                actionBar.setTitle(getResources().getString(R.string.india_places));
                 // The index of an image in this array is the place position the adapter reports
                 // on a tap.
                 placeImages = new int[]{
                         R.drawable.meenakshi_amman_temple,
                         R.drawable.mehrangarh_fort,
                         R.drawable.qutub_minar,
                         R.drawable.ranakpur_temple,
                         R.drawable.taj_mahal};
                break;
            case 1:
                actionBar = getSupportActionBar();
                actionBar.setTitle(getResources().getString(R.string.spain_places));
                placeImages = new int[]{
                        R.drawable.alhambra_granada,
                        R.drawable.alicante_spain,
                        R.drawable.barcelona,
                        R.drawable.cordoba_mosque,
                        R.drawable.santa_cruz};
                break;
            case 2:
                actionBar = getSupportActionBar();
                actionBar.setTitle(getResources().getString(R.string.sw_places));
                placeImages = new int[]{
                        R.drawable.bern_switzerland,
                        R.drawable.chillon_castle,
                        R.drawable.geneva,
                        R.drawable.oberhofen_castle,
                        R.drawable.st_moritz};
                break;
            case 3:
                actionBar = getSupportActionBar();
                actionBar.setTitle(getResources().getString(R.string.uk_places));
                placeImages = new int[]{
                        R.drawable.cotswold_london,
                        R.drawable.london_eye,
                        R.drawable.stonehenge,
                        R.drawable.tower_london,
                        R.drawable.windsor_castle};
                break;
            case 4:
                actionBar = getSupportActionBar();
                actionBar.setTitle(getResources().getString(R.string.usa_places));
                placeImages = new int[]{
                        R.drawable.las_vegas,
                        R.drawable.liberty_statue,
                        R.drawable.san_francisco,
                        R.drawable.utahs_national_parks,
                        R.drawable.washington};
                break;
            case 5:
                actionBar = getSupportActionBar();
                actionBar.setTitle(getResources().getString(R.string.germany_places));
                placeImages = new int[]{
                        R.drawable.berlin_city,
                        R.drawable.brandenburg_gate,
                        R.drawable.cologne_cathedral,
                        R.drawable.munich,
                        R.drawable.newsachwanstein};
                break;
            default:break;
        }

        bannerContainer = findViewById(R.id.fl_adaptive_banner_container);
        adView = findViewById(R.id.adView);
        loadAdMobBanner(adView,bannerContainer);

        recyclerView = findViewById(R.id.places_list_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // A two-column grid, so the five images fill three rows with one cell in the last row.
        recyclerView.setLayoutManager(new GridLayoutManager( this, 2));
        placeIds = new ArrayList<>();
        // Copies the chosen country's ids in array order, keeping each place's index the same in
        // placeIds.
        for(int img : placeImages)
        {
            placeIds.add(img);
        }
        // The same adapter class used by FamousPlacesList, given 2 where that screen gives 1.
        adapter = new CountryAdapter(this,placeIds,this,2);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(this, StreetViewActivity.class);
        // Both indexes go out together: in the UK list (country 3), a tap on position 1 sends
        // countryPosition 3 and position 1.
        intent.putExtra("countryPosition",countryPosition);
        intent.putExtra("position",position);
        startActivity(intent);
    }
}
