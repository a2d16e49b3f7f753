package geocode;

import android.content.Context;

import app.map.PlaceSearch;

/**
 * Reverse-geocodes "lat,lng" through the maps web services: the address found goes to
 * listener.setQuery, a failed call or no result to listener.clearQuery.
 */
public class GeocodeTask {
    public final PlaceSearch.QueryListener listener;
    public final String latLng;

    public GeocodeTask(PlaceSearch.QueryListener listener, String latLng, Context context) {
        this.listener = listener;
        this.latLng = latLng;
    }

    public void execute() {
        new PlaceSearch(PlaceSearch.apiUrl + "geocode/json?latlng=" + latLng, json -> {
            String address = PlaceSearch.firstAddress(json);
            if (address == null) {
                listener.clearQuery();
            } else {
                listener.setQuery(address);
            }
        }).execute();
    }
}
