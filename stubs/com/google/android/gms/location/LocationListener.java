// Stand-in for the Google Play services interface of this name. Play services location is a
// device service that cannot run on the JVM host; fixes reach it from the platform
// LocationManager (see LocationServices.FusedLocationApi).
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
