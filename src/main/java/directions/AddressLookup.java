package directions;

import android.content.Context;

// SHELL: finished by the nearby-places issue.
public class AddressLookup {
    public AddressLookup(AddressCallback callback, String latLng, Context context) {
    }

    public void fetch() {
    }
}
