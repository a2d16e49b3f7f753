/*
 * Robolectric tests that run the nearby-places flow end to end against a MapsWebServices server:
 * pick a place type, check the map markers and list rows, open directions from a row, then check
 * the drawn route and the spoken step instructions as simulated GPS fixes arrive. setUp points the
 * static PlaceSearch.apiUrl at the server, grants fine location and seeds a last known GPS fix;
 * tearDown restores the URL and stops the server. Because the HTTP replies are handled off the
 * main thread, the helpers poll through waitFor, idling the main looper until a result becomes
 * visible.
 */
package com.mobile.numberlocator.callerid.caller.location.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.text.Html;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.google.maps.api.MapsWebServices;
import com.mobile.numberlocator.callerid.caller.location.tracker.nearbyplaces.DirectionsActivity;
import com.mobile.numberlocator.callerid.caller.location.tracker.nearbyplaces.NearByplacesActivity;
import com.mobile.numberlocator.callerid.caller.location.tracker.nearbyplaces.PlacesMapsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import app.map.PlaceSearch;

/**
 * Nearby places, the places map and directions against the maps web-services stand-in, with a
 * GPS fix in central Bengaluru (the places file has places there and one in Mumbai).
 */
@RunWith(RobolectricTestRunner.class)
public class NearbyPlacesTest {
    /**
     * Every route in these tests is expected to start exactly at this seeded fix.
     */
    static final LatLng FIX = new LatLng(12.9740, 77.6060);
    /**
     * Place positions are compared with LatLng equality, so the server's values must match these
     * exactly.
     */
    static final LatLng CITY_HOSPITAL = new LatLng(12.9680, 77.6010);
    static final LatLng LAKESIDE_CLINIC = new LatLng(12.9810, 77.6180);

    /**
     * A new server is started for each test and stopped in tearDown.
     */
    MapsWebServices services;
    /**
     * Keeps the previous base URL so tearDown can restore the static field after the test
     * redirects it.
     */
    String savedUrl;
    Application app;
    /**
     * Held so a test can drive the map screen's lifecycle after openMapOf has returned.
     */
    ActivityController<PlacesMapsActivity> placesScreen;

    @Before
    public void setUp() throws Exception {
        services = new MapsWebServices(MapsWebServices.PLACES);
        savedUrl = PlaceSearch.apiUrl;
        PlaceSearch.apiUrl = services.baseUrl();
        app = RuntimeEnvironment.getApplication();
        // The permission is granted before any activity starts, so the screens can read the seeded
        // last known fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(locationManager()).setLastKnownLocation(LocationManager.GPS_PROVIDER, gps(FIX));
    }

    @After
    public void tearDown() {
        PlaceSearch.apiUrl = savedUrl;
        services.stop();
    }

    @Test
    public void choosingATypeShowsThePlacesNearTheFixOnTheMapAndInTheList() throws Exception {
        PlacesMapsActivity places = openMapOf("hospital");

        List<String> titles = new ArrayList<>();
        for (Marker marker : places.googleMap.getMarkers()) {
            titles.add(marker.getTitle());
        }
        // Marker titles must come in this order, and only these two places may appear near the
        // fix.
        assertEquals(Arrays.asList("City Hospital", "Lakeside Clinic"), titles);
        assertEquals(CITY_HOSPITAL, places.googleMap.getMarkers().get(0).getPosition());
        // Leaving the map lets its location client go.
        placesScreen.pause().stop().destroy();
        // Destroying the screen must have disconnected the location client.
        assertFalse(places.apiClient.isConnected());
        RecyclerView list = places.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Lakeside Clinic", ((TextView) row(list, 1).findViewById(R.id.place_name_nav)).getText().toString());
        assertEquals("3 Ulsoor Road, Bengaluru", ((TextView) row(list, 1).findViewById(R.id.place_address)).getText().toString());
    }

    @Test
    public void aRowOpensDirectionsWhoseRouteIsDrawnAndAFixNearAStepSpeaksIt() throws Exception {
        PlacesMapsActivity places = openMapOf("hospital");
        // The first row is City Hospital, so directions start from the fix toward it.
        row(places.findViewById(R.id.recyclerView), 0).performClick();
        DirectionsActivity directions = Robolectric.buildActivity(DirectionsActivity.class,
                shadowOf(places).getNextStartedActivity()).setup().get();

        // The line must run exactly from the fix to the hospital, since its first and last points
        // are compared by equality.
        List<LatLng> line = waitFor(() -> routeLine(directions)).getPoints();
        assertEquals(FIX, line.get(0));
        assertEquals(CITY_HOSPITAL, line.get(line.size() - 1));
        assertEquals(2, directions.map.getMarkers().size());
        // routePoints and instructions must stay index-aligned, because a fix at routePoints[i] is
        // checked against instructions[i].
        assertEquals(directions.routePoints.size(), directions.instructions.size());

        int last = directions.routePoints.size() - 1;
        // A fix at the start of the second-to-last step must speak that step's instruction with
        // the HTML stripped, as Html.fromHtml does.
        shadowOf(locationManager()).simulateLocation(gps(directions.routePoints.get(last - 1)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Html.fromHtml(directions.instructions.get(last - 1)).toString(), shadowOf(directions.tts).getLastSpokenText());
        // A later fix near the next step speaks that one too.
        shadowOf(locationManager()).simulateLocation(gps(directions.routePoints.get(last)));
        shadowOf(Looper.getMainLooper()).idle();
        String spoken = shadowOf(directions.tts).getLastSpokenText();
        assertEquals(Html.fromHtml(directions.instructions.get(directions.instructions.size() - 1)).toString(), spoken);
        // The final instruction names the place, and no bold tag may reach the speech engine.
        assertTrue(spoken, spoken.contains("City Hospital") && !spoken.contains("<b>"));
    }

    @Test
    public void aLongPressAfterADrawnRouteRoutesToThePressedPoint() throws Exception {
        // The origin is built as "lat,lng" from FIX, for example "12.974,77.606", and the
        // destination joins the place name and its address with a comma.
        Intent intent = new Intent(app, DirectionsActivity.class)
                .putExtra("origin", FIX.latitude + "," + FIX.longitude)
                .putExtra("origin_pure", "Your Location")
                .putExtra("destination", "City Hospital,14 Residency Road, Bengaluru");
        DirectionsActivity directions = Robolectric.buildActivity(DirectionsActivity.class, intent).setup().get();
        // The first line is kept so the later wait can tell when a new polyline replaces it.
        Polyline first = waitFor(() -> routeLine(directions));
        // A fresh fix at the origin gives the screen a current position to route the long press
        // from.
        shadowOf(locationManager()).simulateLocation(gps(FIX));

        directions.map.getOnMapLongClickListener().onMapLongClick(LAKESIDE_CLINIC);

        // Polls until the newest polyline is a different object from the first route, and then
        // requires the old line to be gone so exactly one remains.
        List<LatLng> line = waitFor(() -> routeLine(directions) != first ? routeLine(directions) : null).getPoints();
        assertEquals(1, directions.map.getPolylines().size());
        assertEquals(FIX, line.get(0));
        assertEquals(LAKESIDE_CLINIC, line.get(line.size() - 1));
        // The destination becomes the address looked up for the pressed point.
        assertEquals("3 Ulsoor Road, Bengaluru", directions.destination);
        // The new route's steps are spoken from its first one again.
        shadowOf(locationManager()).simulateLocation(gps(directions.routePoints.get(2)));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(directions.tts).getLastSpokenText().contains("Lakeside Clinic"));

        // A map type tapped before the map has arrived changes only the buttons.
        shadowOf(Looper.getMainLooper()).pause();
        DirectionsActivity early = Robolectric.buildActivity(DirectionsActivity.class).create().get();
        early.findViewById(R.id.satellite_dir).performClick();
        // White text on the satellite button marks it as the selected map type.
        assertEquals(app.getColor(R.color.white), ((TextView) early.findViewById(R.id.satellite_dir)).getCurrentTextColor());
    }

    @Test
    public void withoutANetworkDirectionsToastsAndReturnsToNearbyPlaces() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the screen see no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        DirectionsActivity directions = Robolectric.buildActivity(DirectionsActivity.class).setup().get();

        assertTrue(ShadowToast.showedToast("Internet Connection is required!!!"));
        assertEquals(NearByplacesActivity.class.getName(),
                shadowOf(directions).getNextStartedActivity().getComponent().getClassName());
        assertTrue(directions.isFinishing());
    }

    /** Nearby places, the given type's tile, then the map it opens, once its markers are on. */
    PlacesMapsActivity openMapOf(String type) throws Exception {
        NearByplacesActivity nearby = Robolectric.buildActivity(NearByplacesActivity.class).setup().get();
        GridView grid = nearby.findViewById(R.id.place_types);
        // The type must be present in NearByplacesActivity.types, and its index is used both as
        // the grid position and as the item id.
        int position = Arrays.asList(NearByplacesActivity.types).indexOf(type);
        grid.performItemClick(grid.getChildAt(position), position, position);
        // The map screen is started only after background work completes, so the started intent is
        // polled for.
        Intent intent = waitFor(() -> shadowOf(nearby).getNextStartedActivity());
        placesScreen = Robolectric.buildActivity(PlacesMapsActivity.class, intent).setup();
        PlacesMapsActivity places = placesScreen.get();
        // Returns only once the map exists and at least one marker has been placed.
        waitFor(() -> places.googleMap != null && !places.googleMap.getMarkers().isEmpty() ? true : null);
        return places;
    }

    static android.view.View row(RecyclerView list, int position) {
        // A RecyclerView creates view holders only during layout, so it is measured and laid out
        // in a fixed 1000 by 2000 box first. A position outside the laid-out rows gives null and
        // then throws on itemView.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static Polyline routeLine(DirectionsActivity directions) {
        // Returns the most recently added polyline, or null while the map is not ready or still
        // has no line, which is the value waitFor polls on.
        List<Polyline> lines = directions.map == null ? null : directions.map.getPolylines();
        return lines == null || lines.isEmpty() ? null : lines.get(lines.size() - 1);
    }

    /** Idles the main looper until the background HTTP work has handed on a non-null value. */
    static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        // Allows ten seconds in total; each pass idles the looper, checks the value and otherwise
        // sleeps 20 ms so the server threads can progress.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            T found = value.get();
            if (found != null) {
                return found;
            }
            // Once the deadline has passed without a value, the test fails with "timed out".
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    LocationManager locationManager() {
        return (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    }

    static Location gps(LatLng at) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(at.latitude);
        location.setLongitude(at.longitude);
        // A new Location carries time 0, so each fix is stamped with the current wall-clock time.
        location.setTime(System.currentTimeMillis());
        return location;
    }
}
