// Stand-in for the Google Play services class of this name. Google Maps is a renderer that cannot
// run on the JVM host; a Polyline here draws nothing and is only an entry in
// GoogleMap.getPolylines().
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Made by GoogleMap.addPolyline. remove() takes it out of its map's polyline list; after that
 * isVisible() is false.
 */
public final class Polyline {

    /** How the polyline takes itself off its map. */
    public interface Owner {
        void onRemove(Polyline polyline);
    }

    private final Owner owner;
    private final List<LatLng> points;
    private final float width;
    private final int color;
    private boolean removed;

    public Polyline(Owner owner, PolylineOptions options) {
        this.owner = owner;
        this.points = options.getPoints();
        this.width = options.getWidth();
        this.color = options.getColor();
    }

    /** A copy of the line's points, in order. */
    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public float getWidth() {
        return width;
    }

    public int getColor() {
        return color;
    }

    /** True while the polyline is on its map, false once removed (by remove() or map.clear()). */
    public boolean isVisible() {
        return !removed;
    }

    public void remove() {
        if (removed) {
            return;
        }
        removed = true;
        owner.onRemove(this);
    }

    @Override
    public String toString() {
        return "Polyline{points=" + points + (removed ? ", removed" : "") + "}";
    }
}
