package com.lordetix.travel.navigaton.satelliteview.location;

import android.os.Handler;
import android.os.Looper;

import app.geocoding.GeocodingResponse;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Mapbox's forward geocoding, searched near a point.
 */
public interface ApiService {
    /**
     * The Mapbox API base URL, read here only: https://api.mapbox.com unless the system property
     * "mapbox.api" names another (runs and tests name the local stand-in server).
     */
    String BASE_URL = System.getProperty("mapbox.api", "https://api.mapbox.com");

    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            // Answers come on the main thread, as Retrofit does on Android (the callers touch views).
            .callbackExecutor(new Handler(Looper.getMainLooper())::post)
            .build();

    /**
     * Places matching type, nearest to proximity ("longitude,latitude") first.
     */
    @GET("geocoding/v5/mapbox.places/{type}.json")
    Call<GeocodingResponse> searchPlaces(@Path("type") String type, @Query("proximity") String proximity,
                                         @Query("access_token") String accessToken);
}
