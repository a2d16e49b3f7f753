package directions;

import android.content.Context;

import app.map.PlaceSearch;

/**
 * Looks up the address at "lat,lng" through the maps web services and reports it to the
 * callback on the main thread: onAddressFound, or onLookupFailed when the call fails or finds none.
 */
public class AddressLookup {
    public final AddressCallback callback;
    public final String latLng;

    public AddressLookup(AddressCallback callback, String latLng, Context context) {
        this.callback = callback;
        this.latLng = latLng;
    }

    public void fetch() {
        new PlaceSearch(PlaceSearch.apiUrl + "geocode/json?latlng=" + latLng, json -> {
            String address = PlaceSearch.firstAddress(json);
            if (address == null) {
                callback.onLookupFailed();
            } else {
                callback.onAddressFound(address);
            }
        }).execute();
    }
}
