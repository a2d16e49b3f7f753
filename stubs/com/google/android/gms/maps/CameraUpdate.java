// Stand-in for the Google Play services class of this name. Google Maps is a renderer that cannot
// run on the JVM host; an update here is only the camera position it moves the map to.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/** Made by CameraUpdateFactory; GoogleMap.moveCamera/animateCamera apply it at once. */
public final class CameraUpdate {
    private final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }

    CameraPosition getPosition() {
        return position;
    }

    @Override
    public String toString() {
        return "CameraUpdate{" + position + "}";
    }
}
