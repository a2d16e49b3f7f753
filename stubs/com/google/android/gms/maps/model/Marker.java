// Stand-in for the Google Play services class of this name. Google Maps is a renderer that cannot
// run on the JVM host; a Marker here draws nothing and is only an entry in GoogleMap.getMarkers().
package com.google.android.gms.maps.model;

/**
 * Made by GoogleMap.addMarker. remove() takes it out of its map's marker list; after that
 * isVisible() is false.
 */
public final class Marker {

    /** How the marker takes itself off its map. */
    public interface Owner {
        void onRemove(Marker marker);
    }

    private final Owner owner;
    private final LatLng position;
    private final String title;
    private final String snippet;
    private final boolean draggable;
    private final BitmapDescriptor icon;
    private boolean removed;

    public Marker(Owner owner, MarkerOptions options) {
        this.owner = owner;
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.snippet = options.getSnippet();
        this.draggable = options.isDraggable();
        this.icon = options.getIcon();
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public boolean isDraggable() {
        return draggable;
    }

    /** The icon it was added with, or null for the default marker. */
    public BitmapDescriptor getIcon() {
        return icon;
    }

    /** True while the marker is on its map, false once removed (by remove() or map.clear()). */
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
        return "Marker{position=" + position + ", title=" + title + ", snippet=" + snippet
                + (removed ? ", removed" : "") + "}";
    }
}
