package geocode;

import android.content.Context;

import app.map.PlaceSearch;

// SHELL: finished by the nearby-places issue.
public class GeocodeTask {
    public GeocodeTask(PlaceSearch.QueryListener listener, String latLng, Context context) {
    }

    public void execute() {
    }
}
