// Stand-in for the Google Play services interface of this name. Play services location is a
// device service that cannot run on the JVM host; the implementation in LocationServices hands
// on to the platform LocationManager.
package com.google.android.gms.location;

import com.google.android.gms.common.api.GoogleApiClient;

public interface FusedLocationProviderApi {
    /**
     * Forwards each fix of the platform's GPS provider (network, then passive, if there is no GPS
     * provider) to the listener on the main looper. The client must be connected and built with
     * LocationServices.API. Requesting again with the same listener replaces the earlier request.
     */
    void requestLocationUpdates(GoogleApiClient client, LocationRequest request,
            LocationListener listener);

    void removeLocationUpdates(GoogleApiClient client, LocationListener listener);
}
