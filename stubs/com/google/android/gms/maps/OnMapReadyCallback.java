// Stand-in for the Google Play services interface of this name. Google Maps is a renderer that
// cannot run on the JVM host; SupportMapFragment delivers its stand-in GoogleMap through this.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
