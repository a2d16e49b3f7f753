// Stand-in for the Google Play services class of this name. Play services location is a device
// service that cannot run on the JVM host; the fused provider here hands on to the platform
// android.location.LocationManager (which Robolectric's ShadowLocationManager stands in for).
package com.google.android.gms.location;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class LocationServices {

    /** On a client's disconnect, removes every location update requested through that client. */
    public static final Api API = new Api("LocationServices.API") {
        @Override
        protected void onDisconnect(GoogleApiClient client) {
            FUSED.removeAll(client);
        }
    };

    private static final Fused FUSED = new Fused();

    public static final FusedLocationProviderApi FusedLocationApi = FUSED;

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }

    /** The application's LocationManager, the one a test reaches through the application. */
    static LocationManager locationManager(Context context) {
        Context app = context.getApplicationContext();
        return (LocationManager) (app != null ? app : context)
                .getSystemService(Context.LOCATION_SERVICE);
    }

    private static final class Fused implements FusedLocationProviderApi {
        // Per client, the platform listener registered for each gms listener.
        private final Map<GoogleApiClient, Map<LocationListener, android.location.LocationListener>>
                registrations = new WeakHashMap<>();

        @Override
        public void requestLocationUpdates(GoogleApiClient client, LocationRequest request,
                final LocationListener listener) {
            if (request == null || listener == null) {
                throw new NullPointerException("request and listener must not be null");
            }
            if (!client.hasConnectedApi(API)) {
                throw new IllegalStateException(client.isConnected()
                        ? "GoogleApiClient is not configured to use LocationServices.API"
                        : "GoogleApiClient is not connected yet.");
            }
            removeLocationUpdates(client, listener);
            LocationManager locationManager = locationManager(client.getContext());
            android.location.LocationListener forwarder = new android.location.LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    listener.onLocationChanged(location);
                }
            };
            // Minimum time and distance 0: every fix the platform reports is forwarded, whatever
            // its timestamp (the request's intervals are not applied).
            locationManager.requestLocationUpdates(provider(locationManager), 0L, 0f, forwarder,
                    Looper.getMainLooper());
            Map<LocationListener, android.location.LocationListener> forClient =
                    registrations.get(client);
            if (forClient == null) {
                forClient = new HashMap<>();
                registrations.put(client, forClient);
            }
            forClient.put(listener, forwarder);
        }

        @Override
        public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
            Map<LocationListener, android.location.LocationListener> forClient =
                    registrations.get(client);
            if (forClient == null) {
                return;
            }
            android.location.LocationListener forwarder = forClient.remove(listener);
            if (forwarder != null) {
                locationManager(client.getContext()).removeUpdates(forwarder);
            }
        }

        void removeAll(GoogleApiClient client) {
            Map<LocationListener, android.location.LocationListener> forClient =
                    registrations.remove(client);
            if (forClient == null) {
                return;
            }
            LocationManager locationManager = locationManager(client.getContext());
            for (android.location.LocationListener forwarder : forClient.values()) {
                locationManager.removeUpdates(forwarder);
            }
        }

        /**
         * The request's priority plays no part here: the provider depends only on which providers
         * the platform lists, enabled or not. Play services instead picks and fuses its location
         * sources according to the request's priority.
         */
        private static String provider(LocationManager locationManager) {
            for (String provider : new String[] {LocationManager.GPS_PROVIDER,
                    LocationManager.NETWORK_PROVIDER}) {
                if (locationManager.getAllProviders().contains(provider)) {
                    return provider;
                }
            }
            return LocationManager.PASSIVE_PROVIDER;
        }
    }
}
