// Stand-in for the Google Play services class of this name. Google Maps is a renderer that cannot
// run on the JVM host; this draws nothing and only remembers the marker hue it was made from.
package com.google.android.gms.maps.model;

/** A default-marker icon of a given hue (see BitmapDescriptorFactory). */
public final class BitmapDescriptor {
    private final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }

    /** The hue passed to BitmapDescriptorFactory.defaultMarker (HUE_RED for defaultMarker()). */
    public float getHue() {
        return hue;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BitmapDescriptor && Float.compare(hue, ((BitmapDescriptor) o).hue) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(hue);
    }

    @Override
    public String toString() {
        return "BitmapDescriptor{defaultMarker hue=" + hue + "}";
    }
}
