/*
 * Runnable tied to a place-loading task. When run, it reaches the task's activity and has it place
 * its map markers.
 */
package app.map;

import com.mobile.numberlocator.callerid.caller.location.tracker.nearbyplaces.PlacesMapsActivity;

public class PlacesMapsRunnable implements Runnable {
    public final PlacesMapsActivity.PlaceLoadTask owner;

    public PlacesMapsRunnable(PlacesMapsActivity.PlaceLoadTask task) {
        this.owner = task;
    }

    @Override
    public final void run() {
        owner.activity.placeMarkers();
    }
}
