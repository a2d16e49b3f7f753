// Stand-in for the Google Play services class of this name. Play services location is a device
// service that cannot run on the JVM host; this hands on to the platform LocationManager.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {
    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    /**
     * The platform LocationManager's last known location: GPS, else network, else passive
     * provider; null if none has one. Fails (no success listener runs) on a SecurityException.
     */
    public Task<Location> getLastLocation() {
        LocationManager locationManager = LocationServices.locationManager(context);
        try {
            for (String provider : new String[] {LocationManager.GPS_PROVIDER,
                    LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER}) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null) {
                    return Tasks.forResult(location);
                }
            }
            return Tasks.forResult(null);
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }
}
