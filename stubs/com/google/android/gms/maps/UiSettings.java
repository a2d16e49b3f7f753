// Stand-in for the Google Play services class of this name. Google Maps is a renderer that cannot
// run on the JVM host; these settings are only remembered for a test to read.
package com.google.android.gms.maps;

/** Starts as the real map does: zoom gestures and compass on, zoom controls off. */
public final class UiSettings {
    private boolean zoomGesturesEnabled = true;
    private boolean compassEnabled = true;
    private boolean zoomControlsEnabled;

    UiSettings() {
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGesturesEnabled = enabled;
    }

    public boolean isZoomGesturesEnabled() {
        return zoomGesturesEnabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public boolean isCompassEnabled() {
        return compassEnabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }
}
