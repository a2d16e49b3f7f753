/*
 * Shows nearby places passed in through the launching intent as map markers and as a list in an
 * end-side drawer, with a banner ad, and opens DirectionsActivity for a chosen place. onCreate
 * reads three parallel lists of coordinates, names and addresses, fills the list and asks for the
 * map. onMapReady needs a location permission; it then connects a location client, centres on the
 * last known fix, applies the saved map type and starts PlaceLoadTask, which hands
 * PlacesMapsRunnable to an executor. Each location fix is written to the latitude and longitude
 * fields and to the "prefs" preferences. Info-window clicks and list-row clicks both read those
 * fields as the route origin.
 */
package com.mobile.numberlocator.callerid.caller.location.tracker.nearbyplaces;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.map.PlacesMapsCallback;
import app.map.PlacesMapsRunnable;
import app.nativead.NativeAdHelper;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.navigation.NavigationView;
import com.mobile.numberlocator.callerid.caller.location.tracker.R;

import geocode.GeocodeTask;
import util.executor.ExecutorHolder;

import java.util.ArrayList;

/**
 * The activity is its own map, info-window, navigation and connection callback. Of these,
 * onNavigationItemSelected always returns false and the connection callbacks only log.
 */
public class PlacesMapsActivity extends AppCompatActivity implements OnMapReadyCallback, GoogleMap.OnInfoWindowClickListener
        , NavigationView.OnNavigationItemSelectedListener,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener{
    public GoogleMap googleMap;
    /**
     * Index i of places, placeNames and addresses describes the same place. Markers and list rows
     * read all three by the same index.
     */
    public ArrayList<String> addresses=new ArrayList<>();
    public ArrayList<LatLng> places=new ArrayList<>();
    public ArrayList<String> placeNames=new ArrayList<>();
    public DrawerLayout drawerLayout;
    public AdView adView;

    public static final String adPlacementId = NativeAdHelper.adTag;

    /**
     * Set in onCreateOptionsMenu. The drawer listener changes item 0 through it, so the menu must
     * exist before the drawer finishes opening or closing.
     */
    public Menu optionsMenu;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    public FusedLocationProviderClient locationClient;
    /**
     * Set only from a non-null fix in moveCameraToLocation or moveCameraToLocationFar. latitude
     * and longitude stay 0.0 until then, and both directions intents use them as the origin.
     */
    public LatLng currentLatLng;
    public double latitude;
    public double longitude;
    public ProgressBar progressBar;
    public String lastKey;
    public GoogleApiClient apiClient;

    @Override
    public void onCreate(final Bundle savedInstanceState) {

        // Only logs each entry of NearByplacesActivity.colors, and nothing here reads them again.
        for (String s : NearByplacesActivity.colors) {
            Log.d("color tag", s);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nbp_drawer_places);



        // Instantiate an AdView view
        adView = new AdView(this, adPlacementId, AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        RelativeLayout adContainer = findViewById(R.id.fb_banner_plamaps);

        // Add the ad view to your activity layout
        adContainer.addView(adView);
        adView.loadAd();

        // Every callback is empty, so a failed or loaded ad changes nothing on screen.
        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        drawerLayout = findViewById(R.id.places_drawer);
        drawerLayout.openDrawer(GravityCompat.END, true);

        // Show the list drawer briefly, then close it
        Handler handler = new Handler();
        // The Handler is created on the main thread in onCreate, so closeDrawer runs on the UI
        // thread 800 ms after the drawer starts opening.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                closeDrawer();
            }
        }, 800);
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // While the drawer is open, the floating list button is hidden and menu item 0
                // shows a back icon. Closing the drawer restores both.
                findViewById(R.id.imageButton2).setVisibility(View.INVISIBLE);
                optionsMenu.getItem(0).setIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_back));
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                findViewById(R.id.imageButton2).setVisibility(View.VISIBLE);
                optionsMenu.getItem(0).setIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_list_view));
                new PlaceAdapter(getApplicationContext()).notifyDataSetChanged();

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        // imageButton2 opens the drawer, and the slider view inside it closes the drawer again.
        findViewById(R.id.imageButton2).setOnClickListener(view -> {
            findViewById(R.id.imageButton2).setVisibility(View.INVISIBLE);
            drawerLayout.openDrawer(GravityCompat.END, true);
        });
        findViewById(R.id.slider).setOnClickListener(view -> {
            findViewById(R.id.imageButton2).setVisibility(View.VISIBLE);
            drawerLayout.closeDrawer(GravityCompat.END, true);
        });
        prefs = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        prefsEditor.apply();

        addresses.clear();
        placeNames.clear();
        // These replace the initial empty lists with the ones carried by the intent.
        // getStringArrayListExtra returns null when an extra is absent.
        addresses = getIntent().getStringArrayListExtra("details");
        placeNames = getIntent().getStringArrayListExtra("pnames");
        Bundle args = getIntent().getBundleExtra("bundle");
        // A missing "bundle" extra leaves args null, and this call then throws. A missing "places"
        // entry leaves places null, and only the log below reports it.
        places = args.getParcelableArrayList("places");
        if (places != null) {
            Log.d("marking places: ", "size = " + places.size());

        } else {
            Log.d("onCreate: ", "places addition failed marking places failed");

        }
        locationClient = LocationServices.getFusedLocationProviderClient(this);
        SupportMapFragment fragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_places);
        // onMapReady is called back later on the main thread, once the map is ready.
        fragment.getMapAsync(this);
        progressBar = findViewById(R.id.progressBar2);
        // Set the layout manager.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        // Set the fixed size for all list items in the RecyclerView.
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter keeps no data of its own; it reads the activity's lists on each bind.
        PlaceAdapter adapter = new PlaceAdapter(getApplicationContext());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        optionsMenu = menu;
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Every menu item toggles the end drawer, whichever item was picked.
        if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
            drawerLayout.closeDrawer(GravityCompat.END);
        } else {
            drawerLayout.openDrawer(GravityCompat.END, true);
        }
        return true;
    }

    public void closeDrawer() {
        drawerLayout.closeDrawer(GravityCompat.END, true);
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        this.googleMap = googleMap;
        this.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        this.googleMap.getUiSettings().setZoomGesturesEnabled(true);
        this.googleMap.getUiSettings().setCompassEnabled(true);
        // From API 23 the location client is built and the my-location layer turned on only when
        // fine location is granted. Below 23, permissions are granted at install, so both happen
        // without a check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(PlacesMapsActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                buildApiClient();
                this.googleMap.setMyLocationEnabled(true);
            }

        } else {
            buildApiClient();
            this.googleMap.setMyLocationEnabled(true);

        }
        // Coarse permission alone is enough here. This block sets up the zoom controls, the first
        // camera move, the info windows, the saved map type and the place loading.
        if ((ContextCompat.checkSelfPermission(PlacesMapsActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(PlacesMapsActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            this.googleMap.setMyLocationEnabled(true);
            this.googleMap.getUiSettings().setZoomControlsEnabled(true);
            try {
                MapsInitializer.initialize(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The last known fix can be null, and moveCameraToLocationFar then does nothing. A
            // real fix centres the map at zoom 15.
            this.locationClient.getLastLocation().addOnSuccessListener(PlacesMapsActivity.this, new OnSuccessListener<Location>() {
                public void onSuccess(Location location) {
                    PlacesMapsActivity.this.moveCameraToLocationFar(location);
                }
            });
            // Returning null from both methods makes the map draw its default window, showing the
            // marker's title and snippet.
            this.googleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
                public View infoView;

                @Override
                public View getInfoWindow(Marker marker) {
                    return null;
                }

                @Override
                public View getInfoContents(Marker marker) {
                    return null;
                }

            });
            // The progress bar shows from onPreExecute until the task's onPostExecute.
            new PlaceLoadTask().execute();
            this.googleMap.setMyLocationEnabled(true);
            // Apply the map type stored in the preferences
            String mt = getSharedPreferences("prefs", Context.MODE_PRIVATE).getString("map", "none");
            // typeIndex stays at -1 when the stored name is "none" or matches no case, and that
            // later selects the normal map type.
            int typeIndex = -1;
            // Only the exact names "Normal", "Satellite", "Terrain" and "Hybrid" set typeIndex;
            // any other spelling or letter case falls back to normal.
            switch (mt) {
                case "Hybrid":
                    typeIndex = 3;
                    break;
                case "Normal":
                    typeIndex = 0;
                    break;
                case "Terrain":
                    typeIndex = 2;
                    break;
                case "Satellite":
                    typeIndex = 1;
                    break;
            }
            // Indices 0 to 3 map to the normal, satellite, terrain and hybrid map types. Any other
            // index uses normal.
            if (typeIndex == 0) {
                this.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            } else if (typeIndex == 1) {
                this.googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
            } else if (typeIndex == 2) {
                this.googleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
            } else if (typeIndex != 3) {
                this.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            } else {
                this.googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
            }
            // Tapping a marker's info window leads to onInfoWindowClick, which opens directions.
            this.googleMap.setOnInfoWindowClickListener(this);
            // Markers are added as draggable, but every drag callback is empty, so a drag only
            // moves the pin on screen.
            this.googleMap.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {
                public void onMarkerDrag(Marker marker) {
                }

                public void onMarkerDragEnd(Marker marker) {

                }

                public void onMarkerDragStart(Marker marker) {

                }
            });
        }

    }

    @Override
    public void onInfoWindowClick(final Marker marker) {
        // fetchLastLocation answers asynchronously. The origin below is built from the fields as
        // they stand now: the latest fix already received, or 0.0,0.0 if none arrived.
        fetchLastLocation();
        Intent i = new Intent(getApplicationContext(), DirectionsActivity.class);
        i.putExtra("origin", latitude + "," + longitude);
        i.putExtra("origin_pure", "Your Location");
        // The destination is the marker's coordinates as "lat,lng". For a marker at 48.85, 2.35 it
        // is "48.85,2.35".
        i.putExtra("destination", marker.getPosition().latitude + "," + marker.getPosition().longitude);
        startActivity(i);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull final MenuItem item) {
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        new PlaceAdapter(getApplicationContext()).refresh();
    }

    @Override
    public void onDestroy() {
        // The ad view is created in onCreate, and destroying it here frees it with the activity.
        if (adView != null) {
            adView.destroy();
        }
        // The client exists once the map was ready with a location permission.
        if (apiClient != null) {
            apiClient.disconnect();
        }
        super.onDestroy();
    }

    /**
     * This matches moveCameraToLocation except for zoom 15 instead of 16, and the first map setup
     * uses it. A fix at 48.85, 2.35 stores the strings "48.85" and "2.35" under "latitude" and
     * "longitude".
     */
    public void moveCameraToLocationFar(Location location) {
        if (location != null) {
            latitude = location.getLatitude();
            prefsEditor = prefs.edit();

            prefsEditor.putString("latitude", String.valueOf(latitude));
            longitude = location.getLongitude();
            prefsEditor.putString("longitude", String.valueOf(longitude));
            currentLatLng = new LatLng(latitude, longitude);

            prefsEditor.apply();

            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 15f));
        }

    }

    /**
     * fetchLastLocation uses this. It stores the fix in the fields and preferences, then zooms to
     * 16.
     */
    public void moveCameraToLocation(Location location) {
        if (location != null) {
            latitude = location.getLatitude();
            prefsEditor = prefs.edit();

            prefsEditor.putString("latitude", String.valueOf(latitude));
            longitude = location.getLongitude();
            prefsEditor.putString("longitude", String.valueOf(longitude));
            currentLatLng = new LatLng(latitude, longitude);

            prefsEditor.apply();

            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 16f));
        }

    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        Log.e("TAG", "onConnected");

    }

    @Override
    public void onConnectionSuspended(int cause) {
        Log.e("TAG", "onConnectionSuspended");

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Log.e("TAG", "onConnectionFailed");
    }
    /**
     * Each call replaces apiClient with a new connected client. The callbacks only log, and
     * onDestroy disconnects the latest one.
     */
    public synchronized void buildApiClient() {
        apiClient = (new GoogleApiClient.Builder(this)).addConnectionCallbacks(this).addOnConnectionFailedListener(this).addApi(LocationServices.API).build();
        apiClient.connect();
    }
    /**
     * Without fine or coarse permission nothing is requested, and the fields keep their earlier
     * values.
     */
    public void fetchLastLocation() {
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            this.locationClient.getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
                public void onSuccess(Location location) {
                    PlacesMapsActivity.this.moveCameraToLocation(location);
                }
            });
        }
    }
    /**
     * For each place, this starts a GeocodeTask on its "lat,lng" string, which reports to a
     * PlacesMapsCallback holding this activity. It also adds a draggable marker titled with the
     * name and snippeted with the address. addresses and placeNames must be at least as long as
     * places, or get(i) throws.
     */
    public void placeMarkers()
    {
        Log.d("placeMarkers: ",
                "placing markers and size of latlng ="
                +places.size());
        for(int i=0;i<places.size();i++)
        {
            Log.d("placeMarkers: ", "placing marker no: " + i);
            Log.d("placeMarkers: ", " position "
                    + places.get(i)+ "  address="
                    +addresses.get(i));
            double latitude=places.get(i).latitude;
            double longitude=places.get(i).longitude;
            PlacesMapsCallback callback=new PlacesMapsCallback(this);
            GeocodeTask task=new GeocodeTask(callback,latitude+","+longitude,getApplicationContext());
            task.execute();
            googleMap.addMarker(new MarkerOptions()
                    .position(places.get(i))
                    .title(placeNames.get(i))
                    .snippet(addresses.get(i))
                    .draggable(true));

        }
    }
    /**
     * The task only marks the span of the load on the progress bar, while the work itself is
     * handed to PlacesMapsRunnable.
     */
    @SuppressLint("StaticFieldLeak")
    public class PlaceLoadTask extends AsyncTask<Void, String, String> {
        /**
         * Gives code that holds the task, such as PlacesMapsRunnable, a reference to the outer
         * activity.
         */
        public final PlacesMapsActivity activity = PlacesMapsActivity.this;

        @Override
        public void onPreExecute() {
            PlacesMapsActivity.this.progressBar.setVisibility(View.VISIBLE);
            super.onPreExecute();
        }

        @Override
        public String doInBackground(Void... voidArr) {
            // Returns right after mainExecutor.execute returns. The bar is hidden then, whether or
            // not the runnable has finished its work.
            ExecutorHolder.mainExecutor.execute(new PlacesMapsRunnable(this));
            return null;
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            PlacesMapsActivity.this.progressBar.setVisibility(View.GONE);
        }
    }
    /**
     * Rows bind to placeNames and addresses by position.
     */
    public class PlaceAdapter extends RecyclerView.Adapter {

        /**
         * The context argument is not stored, since rows read the outer activity's lists directly.
         */
        public PlaceAdapter(Context context) {
        }

        public void refresh() {
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LayoutInflater mInflater = LayoutInflater.from(context);
            boolean shouldAttachToParentImmediately = false;
            View currentView = mInflater.inflate(R.layout.nearplaces_list_item, parent, shouldAttachToParentImmediately);
            // attachToRoot is false because the RecyclerView adds the row itself.
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            currentView.setLayoutParams(layoutParams);
            return new PlaceViewHolder(currentView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            PlaceViewHolder vh = (PlaceViewHolder) holder;
            // placeNames must be at least as long as the item count, which is checked against
            // addresses only.
            vh.placeNameView.setText(placeNames.get(position));
            vh.addressView.setText(addresses.get(position));
        }

        // Addresses and places are expected to be parallel lists
        @Override
        public int getItemCount() {
            // When addresses and places differ in size this throws AssertionError instead of
            // returning a count. For example, 5 addresses and 4 places stop the list.
            if(addresses.size()==places.size())
                return addresses.size();
            throw new AssertionError();
        }
    }

    public class PlaceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public final TextView addressView;
        public final TextView placeNameView;

        /**
         * The row itself handles both click and long-press. The text views are looked up once here
         * and reused on every bind.
         */
        public PlaceViewHolder(final View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
            placeNameView = itemView.findViewById(R.id.place_name_nav);
            ImageButton imageButton = itemView.findViewById(R.id.image_type);
            addressView = itemView.findViewById(R.id.place_address);
        }

        @Override
        public void onClick(View view) {
            PlacesMapsActivity.this.fetchLastLocation();
            Intent intent = new Intent(PlacesMapsActivity.this.getApplicationContext(), DirectionsActivity.class);
            intent.putExtra("origin", PlacesMapsActivity.this.latitude + "," + PlacesMapsActivity.this.longitude);
            intent.putExtra("origin_pure", "Your Location");
            // Unlike an info-window click, the destination here is the row's name and address text
            // joined by a comma, not coordinates.
            String command = placeNameView.getText() + "," + addressView.getText();
            intent.putExtra("destination",command );
            PlacesMapsActivity.this.startActivity(intent);
        }

        @Override
        public boolean onLongClick(View v) {
            // Returning true consumes the long press, so no click follows it.
            return true;
        }

    }
}
