/*
 * Lets the user pick a place type from a coloured grid and shows nearby places of that type on a
 * map. A tap checks location permission and asks the fused provider for the last known fix. search
 * then builds a nearby-search URL for PlaceSearch, whose answer arrives in showPlaces on the main
 * thread. showPlaces turns the JSON results into three parallel lists (names, vicinities and
 * coordinates) and hands them to PlacesMapsActivity. No answer, or no results, ends in a toast
 * instead.
 */
package com.mobile.numberlocator.callerid.caller.location.tracker.nearbyplaces;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.map.NearbyPlacesAdListener;
import app.map.PlaceSearch;
import app.nativead.NativeAdHelper;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.mobile.numberlocator.callerid.caller.location.tracker.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A grid of place types. A choice searches the maps web services for places of that type within
 * RADIUS metres of the last known location and opens PlacesMapsActivity with them.
 */
public class NearByplacesActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    /**
     * Search radius in metres, sent as the radius parameter.
     */
    public static final int RADIUS = 5000;
    // types, labels and colors line up: entry i of each belongs to the same tile.
    public static String[] types = {"atm", "bank", "hospital", "pharmacy", "police", "restaurant"};
    public static String[] labels = {"ATM", "Bank", "Hospital", "Pharmacy", "Police", "Restaurant"};
    public static String[] colors = {"#E57373", "#64B5F6", "#81C784", "#FFB74D", "#9575CD", "#4DB6AC"};

    public AdView adView;
    public FusedLocationProviderClient locationClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nbp_activity_places);

        GridView grid = findViewById(R.id.place_types);
        // ArrayAdapter draws each label's text, and getView only adds the tile's background
        // colour.
        grid.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, labels) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                // Color.parseColor accepts the #RRGGBB strings above; a malformed entry would
                // throw here.
                view.setBackgroundColor(Color.parseColor(colors[position]));
                return view;
            }
        });
        grid.setOnItemClickListener(this);
        locationClient = LocationServices.getFusedLocationProviderClient(this);

        adView = new AdView(this, NativeAdHelper.adTag, AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.setAdListener(new NearbyPlacesAdListener(this));
        adView.loadAd();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The toast shows only when both fine and coarse location are denied; either grant is
        // enough to go on.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "Location permission is required!", Toast.LENGTH_SHORT).show();
            return;
        }
        // getLastLocation can give a null fix, for example with location off, so search checks for
        // it. The listener is tied to this activity and is removed when the activity stops.
        locationClient.getLastLocation().addOnSuccessListener(this, location -> search(location, types[position]));
    }

    public void search(Location location, String type) {
        if (location == null) {
            Toast.makeText(this, "Location not available yet", Toast.LENGTH_SHORT).show();
            return;
        }
        // For a fix at 12.97, 77.59 and the ATM tile, the URL ends in
        // place/nearbysearch/json?location=12.97,77.59&radius=5000&type=atm.
        new PlaceSearch(PlaceSearch.apiUrl + "place/nearbysearch/json?location=" + location.getLatitude() + ","
                + location.getLongitude() + "&radius=" + RADIUS + "&type=" + type, this::showPlaces).execute();
    }

    /** Opens the map with the answer's places: "details" (vicinities), "pnames" and "bundle"/"places". */
    public void showPlaces(JSONObject json) {
        // A null json means the request failed in PlaceSearch; the toast text tells that case
        // apart from an answer with no results.
        JSONArray results = json == null ? null : json.optJSONArray("results");
        if (results == null || results.length() == 0) {
            Toast.makeText(this, json == null ? "Internet Connection is required!!!" : "No places found nearby", Toast.LENGTH_SHORT).show();
            return;
        }
        ArrayList<String> details = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        ArrayList<LatLng> places = new ArrayList<>();
        // The three lists share an index, so entry i of each describes the same place.
        for (int i = 0; i < results.length(); i++) {
            JSONObject place = results.optJSONObject(i);
            // Coordinates come from geometry.location; optDouble gives NaN for a missing lat or
            // lng.
            JSONObject location = place.optJSONObject("geometry").optJSONObject("location");
            details.add(place.optString("vicinity"));
            names.add(place.optString("name"));
            places.add(new LatLng(location.optDouble("lat"), location.optDouble("lng")));
        }
        Bundle bundle = new Bundle();
        // LatLng is Parcelable, so the coordinates travel inside a Bundle under "places".
        bundle.putParcelableArrayList("places", places);
        Intent intent = new Intent(this, PlacesMapsActivity.class);
        intent.putExtra("details", details);
        intent.putExtra("pnames", names);
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // Releases the banner created in onCreate.
        adView.destroy();
        super.onDestroy();
    }
}
