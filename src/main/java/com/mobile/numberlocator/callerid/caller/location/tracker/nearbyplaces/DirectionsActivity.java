/*
 * Shows a map and draws a driving route between an origin and a destination, then reads each route
 * step aloud as the device comes near it. A route starts either from the launching intent's extras
 * or from a long press on the map, which uses the current position as origin. The tapped point is
 * turned into an address by AddressLookup, and sendRequest hands a directions URL to PlaceSearch.
 * PlaceSearch reports back through the RouteListener methods clearRoute and onRouteFound. Location
 * fixes come from a GoogleApiClient that is connected in onStart and disconnected in onStop, and
 * onLocationChanged matches each fix against the stored step start points.
 */
package com.mobile.numberlocator.callerid.caller.location.tracker.nearbyplaces;

import directions.AddressLookup;
import directions.AddressCallback;
import directions.RouteListener;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.map.PlaceSearch;
import app.map.TtsInitListener;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.mobile.numberlocator.callerid.caller.location.tracker.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import static com.google.android.gms.maps.GoogleMap.MAP_TYPE_HYBRID;
import static com.google.android.gms.maps.GoogleMap.MAP_TYPE_NORMAL;
import static com.google.android.gms.maps.GoogleMap.MAP_TYPE_SATELLITE;
import static com.google.android.gms.maps.GoogleMap.MAP_TYPE_TERRAIN;

/**
 * Acts as its own map callback, route listener, location listener and API client callback, so all
 * results arrive on this one instance and share its fields.
 */
public class DirectionsActivity
        extends AppCompatActivity
        implements OnMapReadyCallback,
        RouteListener,
        LocationListener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {


    /**
     * Built in onCreate. It is connected in onStart and disconnected in onStop, and location
     * updates can only start while it is connected.
     */
    public GoogleApiClient apiClient;
    public LocationRequest locationRequest;
    /**
     * Last known position. Each is 0.0 until moveCameraToLocation or onLocationChanged receives a
     * fix, so a long press before any fix builds an origin of "0.0,0.0".
     */
    public double currentLatitude, currentLongitude;
    /**
     * Holds either a "lat,lng" string or the address text from AddressLookup, and goes into the
     * request URL as it is.
     */
    public String destination;

    public GoogleMap map;


    /**
     * These lists keep map objects so that clearRoute can remove the previous route's markers and
     * lines before a new request.
     */
    public List<Marker> tapMarkers = new ArrayList<>();
    public final List<Marker> stepMarkers = new ArrayList<Marker>();
    public List<Marker> directionMarkers = new ArrayList<>();
    /**
     * Start point of each route step, paired by index with instructions; onLocationChanged reads
     * both with the same index.
     */
    public List<LatLng> routePoints;
    public List<Polyline> routeLines = new ArrayList<>();
    public ProgressBar progressBar;

    public TextToSpeech tts;

    public String origin;
    public String originName;
    public TextView normalButton, satelliteButton, hybridButton;

    public FusedLocationProviderClient locationClient;

    public List<String> instructions;

    /**
     * Index of the next step still to be spoken. onRouteFound sets it back to 0, and each spoken
     * step moves it past that step.
     */
    public int instructionIndex = 0;


    /**
     * Resolves the given point to an address asynchronously, and only the callback decides whether
     * a directions request is sent.
     */
    public final void requestDirections(final double lat, final double lng) {
        AddressCallback callback = new AddressCallback() {
            @Override
            public void onAddressFound(String address) {

                // With origin or its name still unset, the address names the origin and no request
                // is sent yet. Otherwise the address replaces destination, so a "lat,lng"
                // destination becomes address text before sendRequest runs.
                if (originName == null || origin == null) {
                    originName = address;
                    return;
                }
                destination = address;
                sendRequest();

            }

            // On failure no request is sent, so the spinner shown by the caller is hidden here.
            @Override
            public void onLookupFailed() {
                progressBar.setVisibility(View.GONE);
            }
        };

        // The point is passed as a single "lat,lng" string.
        AddressLookup addressLookup = new AddressLookup(callback, lat + "," + lng, getApplicationContext());
        addressLookup.fetch();
    }

    /**
     * Sends the directions query for the current origin and destination strings. Both must be
     * non-null, and an empty one stops with a toast before anything is cleared.
     */
    @SuppressLint("ApplySharedPref")
    public void sendRequest() {
        Log.d("sendRequest: ", "entered send Request");
        if (origin.isEmpty()) {
            Toast.makeText(getApplicationContext(), "Please enter origin address!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (destination.isEmpty()) {
            Toast.makeText(getApplicationContext(), "Please enter destination address!", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // Old markers and lines are removed, and the spinner is shown, before the new request
            // goes out; onRouteFound hides the spinner again.
            clearRoute();

            Map<String, String> urlParams = new HashMap<>();

            Log.d("createUrl: ", PlaceSearch.apiUrl + "directions/json?origin=" + origin + "&destination=" + destination);
            // Origin and destination are joined into the query string as they are, so address text
            // and "lat,lng" strings both end up in the URL.
            urlParams.put("url", (PlaceSearch.apiUrl + "directions/json?") + "origin=" + origin + "&destination=" + destination);
            new PlaceSearch(urlParams.get("url"), this).execute();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Updates are requested only when fine or coarse location permission is granted; otherwise
     * nothing happens and no fixes reach onLocationChanged.
     */
    public final void startLocationUpdates() {
        // Request location updates
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationServices.FusedLocationApi.requestLocationUpdates(
                    apiClient,
                    locationRequest,
                    this);
            Log.d("LocationActivity", "Location update started ..............: ");
        }
    }

    /**
     * Runs after apiClient.connect in onStart, which is the first point where updates can be
     * requested.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        Log.d("LocationActivity", "onConnected - isConnected ...............: " + apiClient.isConnected());
        startLocationUpdates();

    }

    /**
     * Wires the three map type buttons, checks the network, and creates the speech engine, map
     * fragment, location request and API client. It then sends a request at once if the intent
     * carries an origin.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nbp_activity_directions);

        boolean isConnected = false;
        normalButton = findViewById(R.id.normal_dir);
        satelliteButton = findViewById(R.id.satellite_dir);
        hybridButton = findViewById(R.id.hybrid_dir);
        normalButton.setBackground(getResources().getDrawable(R.drawable.card_transparant_focused));
        normalButton.setTextColor(getResources().getColor(R.color.white));
        normalButton.setOnClickListener(view -> {
            if (map != null) {
                map.setMapType(MAP_TYPE_NORMAL);
            }

            normalButton.setTextColor(getResources().getColor(R.color.white));
            satelliteButton.setTextColor(getResources().getColor(R.color.black));
            hybridButton.setTextColor(getResources().getColor(R.color.black));

            normalButton.setBackground(getResources().getDrawable(R.drawable.card_transparant_focused));
            satelliteButton.setBackgroundColor(getResources().getColor(R.color.transparent));
            hybridButton.setBackgroundColor(getResources().getColor(R.color.transparent));


        });
        satelliteButton.setOnClickListener(view -> {

            satelliteButton.setBackground(getResources().getDrawable(R.drawable.card_transparant_focused));
            normalButton.setBackgroundColor(getResources().getColor(R.color.transparent));
            hybridButton.setBackgroundColor(getResources().getColor(R.color.transparent));

            satelliteButton.setTextColor(getResources().getColor(R.color.white));
            normalButton.setTextColor(getResources().getColor(R.color.black));
            hybridButton.setTextColor(getResources().getColor(R.color.black));
            if (map != null) {
                map.setMapType(MAP_TYPE_SATELLITE);
            }

        });
        hybridButton.setOnClickListener(view -> {
            satelliteButton.setTextColor(getResources().getColor(R.color.black));
            normalButton.setTextColor(getResources().getColor(R.color.black));
            hybridButton.setTextColor(getResources().getColor(R.color.white));
            satelliteButton.setBackgroundColor(getResources().getColor(R.color.transparent));
            normalButton.setBackgroundColor(getResources().getColor(R.color.transparent));

            hybridButton.setBackground(getResources().getDrawable(R.drawable.card_transparant_focused));
            if (map != null) {
                map.setMapType(MAP_TYPE_HYBRID);
            }
        });

        // No active network, or one that is not connected, counts as offline.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnected()) {
            isConnected = true;
        } else {
            Log.d("isNetworkAvailable: ", "Network not Available");
        }

        if (!isConnected) {
            Toast.makeText(getApplicationContext(), "Internet Connection is required!!!", Toast.LENGTH_LONG).show();
            // finish does not end onCreate, so the rest of the setup below still runs while the
            // activity closes.
            startActivity(new Intent(getApplicationContext(), NearByplacesActivity.class));
            finish();
        }

        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toast, findViewById(R.id.toast_layout_root));
        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(R.string.location_loading);
        text = (TextView) layout.findViewById(R.id.text);
        text.setText("");

        Toast toast = new Toast(getApplicationContext());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
        // Created here and shut down in onDestroy; onLocationChanged speaks through it.
        tts = new TextToSpeech(getApplicationContext(), TtsInitListener.INSTANCE);
        locationClient = LocationServices.getFusedLocationProviderClient(this);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // map is assigned only in onMapReady. Until then the map type buttons change only their
        // own look.
        mapFragment.getMapAsync(this);

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);


        // Asks for high accuracy fixes about every 10 seconds, and no more often than every 5
        // seconds.
        locationRequest = new LocationRequest();
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
        builder.addApi(LocationServices.API);
        builder.addConnectionCallbacks(this);
        builder.addOnConnectionFailedListener(this);
        apiClient = builder.build();


        Intent intent = getIntent();
        // Without an "origin" extra the screen waits for a long press. With one, the "destination"
        // extra is read straight into the request, with no address lookup.
        if (intent.getStringExtra("origin") == null) return;
        origin = intent.getStringExtra("origin");
        originName = intent.getStringExtra("origin_pure");
        destination = intent.getStringExtra("destination");
        sendRequest();


    }

    @Override
    public void onConnectionSuspended(int cause) {
    }


    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }

    /**
     * Stores the new position and, when a route is loaded, speaks the first step at or after
     * instructionIndex whose start lies within 50 metres.
     */
    @Override
    public void onLocationChanged(Location location) {

        for (Marker marker : stepMarkers) {
            marker.remove();
        }


        currentLatitude = location.getLatitude();
        currentLongitude = location.getLongitude();


        if (instructions != null) {
            // The search starts at the saved index, so steps already spoken or passed are not
            // checked again.
            for (int instructionIndex = this.instructionIndex; instructionIndex < instructions.size(); instructionIndex++) {

                double stepLat = routePoints.get(instructionIndex).latitude;
                double stepLng = routePoints.get(instructionIndex).longitude;
                Location temp = new Location("");
                temp.setLatitude(stepLat);
                temp.setLongitude(stepLng);
                float distance = location.distanceTo(temp);

                // Example: with instructionIndex 2, step 2 at 120 m and step 3 at 30 m, step 3 is
                // spoken, the index becomes 4, and step 2 is never spoken.
                if (distance <= 50) {
                    // Html.fromHtml turns the step's markup into plain text before it is spoken.
                    String text = Html.fromHtml(instructions.get(instructionIndex)).toString();
                    Log.d("onLocationChanged: ", "text ix -   " + text);
                    Log.d("onLocationChanged: ", "" + Html.fromHtml(instructions.get(instructionIndex)).toString());
                    tts.speak(text, -1, null);
                    // Only one step is spoken per fix, because the loop breaks after the first
                    // match.
                    this.instructionIndex = instructionIndex + 1;
                    break;


                }

            }
        }
    }


    /**
     * Stores the map, then, with location permission, centres it on the last known location, turns
     * on the my-location layer, applies the saved map type and sets up long presses. Without
     * permission none of this happens, so long presses do nothing.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {

        map = googleMap;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationClient.getLastLocation()
                    .addOnSuccessListener(this, (OnSuccessListener<Location>) this::moveCameraToLocation);

            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                map.setMyLocationEnabled(true);
                SharedPreferences prefs = getSharedPreferences("prefs", Context.MODE_PRIVATE);
                // The "map" preference selects the type; a missing key gives "none", and it and
                // any unknown value fall through to normal.
                String mapType = prefs.getString("map", "none");
                switch (mapType) {
                    case "Normal":
                        map.setMapType(MAP_TYPE_NORMAL);
                        break;
                    case "Satellite":
                        map.setMapType(MAP_TYPE_SATELLITE);
                        break;
                    case "Terrain":
                        map.setMapType(MAP_TYPE_TERRAIN);
                        break;
                    case "Hybrid":
                        map.setMapType(MAP_TYPE_HYBRID);
                        break;
                    default:
                        map.setMapType(MAP_TYPE_NORMAL);
                        break;

                }

                map.setOnMapClickListener((GoogleMap.OnMapClickListener) location -> {


                });


                // A long press starts a route from the current position to the pressed point.
                map.setOnMapLongClickListener((GoogleMap.OnMapLongClickListener) this::setDestination);


            }
        }

    }

    /**
     * Restarts updates only if the client is already connected, because onConnected handles the
     * first start.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (apiClient.isConnected()) {
            startLocationUpdates();
            Log.d("LocationActivity", "Location update resumed .....................");
        }
    }

    /**
     * Paired with onStop, so location updates run only while the activity is visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        Log.d("LocationActivity", "onStart fired ..............");

        apiClient.connect();

    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("LocationActivity", "onStop fired ..............");

        apiClient.disconnect();
        Log.d("LocationActivity", "isConnected ...............: " + apiClient.isConnected());

    }

    /**
     * Frees the speech engine before the activity is torn down.
     */
    @Override
    public void onDestroy() {
        tts.shutdown();
        super.onDestroy();
    }

    /**
     * A null location falls back to a fixed point at zoom 4.8. A real fix is stored as the current
     * position and shown at street-level zoom 18.
     */
    public void moveCameraToLocation(Location location) {
        LatLng locationLatLng;
        float zoomValue = 5.0f;
        if (location == null) {
            locationLatLng = new LatLng(20.5937, 78.9629);
            zoomValue = 4.8f;
        } else {
            currentLatitude = location.getLatitude();
            currentLongitude = location.getLongitude();
            locationLatLng = new LatLng(currentLatitude, currentLongitude);
            zoomValue = 18.0f;
        }
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(locationLatLng, zoomValue));
    }


    /**
     * Each tap moves through three states: the first sets the origin, the second sets the
     * destination and triggers the request, and a third clears the map and starts again with a new
     * origin.
     */
    public void handleMapClick(LatLng latLng) {
        if (origin == null) {
            origin = latLng.latitude + "," + latLng.longitude;
            requestDirections(latLng.latitude, latLng.longitude);
            map.addMarker(new MarkerOptions().title(originName).position(new LatLng(latLng.latitude, latLng.longitude)).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
        } else if (destination == null) {
            progressBar.setVisibility(View.VISIBLE);
            destination = latLng.latitude + "," + latLng.longitude;
            requestDirections(latLng.latitude, latLng.longitude);
        } else {
            // Both names and the destination are cleared before the new origin is set, so the
            // address callback treats the next result as the origin name.
            origin = null;
            originName = null;
            destination = null;
            map.clear();
            origin = latLng.latitude + "," + latLng.longitude;
            requestDirections(latLng.latitude, latLng.longitude);
            map.addMarker(new MarkerOptions().title(originName).position(new LatLng(latLng.latitude, latLng.longitude)).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));

        }
    }

    /**
     * Uses the last known position as a "lat,lng" origin with a fixed name. Because both origin
     * fields are now set, the lookup result becomes the destination and the request is sent.
     */
    public void setDestination(LatLng latLng) {
        progressBar.setVisibility(View.VISIBLE);
        originName = "Your Location";
        origin = String.valueOf(currentLatitude) + "," + String.valueOf(currentLongitude);
        Log.d("onClick: ", "Setting ur location to origin done");
        destination = latLng.latitude + "," + latLng.longitude;
        requestDirections(latLng.latitude, latLng.longitude);
        Log.e("LocationActivity", "onMapReady: destination : " + destination);

    }


    /**
     * Removes every marker and line kept from earlier routes and shows the spinner. It runs in
     * sendRequest and, through the listener, can also be called by PlaceSearch.
     */
    @Override
    public void clearRoute() {
        ProgressDialog progressDialog = new ProgressDialog(getApplicationContext());
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.VISIBLE);
        if (directionMarkers != null) {
            for (Marker marker : directionMarkers)
                marker.remove();
        }
        if (tapMarkers != null) {
            for (Marker marker : tapMarkers)
                marker.remove();
        }
        if (routeLines != null) {
            Iterator<Polyline> iterator = routeLines.iterator();
            while (iterator.hasNext()) {
                iterator.next().remove();
            }
        }
    }

    /**
     * Stores the steps for spoken guidance, resets guidance to the first step, then draws the
     * route and its two end markers. stepStarts must have at least one point, because the origin
     * marker sits on its first entry.
     */
    @Override
    public void onRouteFound(List<LatLng> stepStarts, List<String> steps, LatLng end) {
        progressBar.setVisibility(View.GONE);
        routePoints = stepStarts;
        instructions = steps;
        instructionIndex = 0;
        // The line runs through every step start and then the end point, so the last leg reaches
        // the destination.
        routeLines.add(map.addPolyline(new PolylineOptions().addAll(stepStarts).add(end).color(Color.BLUE)));
        // The green marker marks the origin, and the default marker at the end point is titled
        // with the destination string.
        directionMarkers.add(map.addMarker(new MarkerOptions().title(originName).position(stepStarts.get(0)).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN))));
        directionMarkers.add(map.addMarker(new MarkerOptions().title(destination).position(end)));
    }
}
