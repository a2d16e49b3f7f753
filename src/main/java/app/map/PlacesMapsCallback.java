/*
 * Query listener that stores each new search string in the map activity's lastKey field. Clearing
 * the query leaves the stored value unchanged.
 */
package app.map;

import com.mobile.numberlocator.callerid.caller.location.tracker.nearbyplaces.PlacesMapsActivity;

public class PlacesMapsCallback implements PlaceSearch.QueryListener {
    public final PlacesMapsActivity activity;

    public PlacesMapsCallback(PlacesMapsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void clearQuery() {
    }

    @Override
    public void setQuery(String query) {
        activity.lastKey = query;
    }
}
