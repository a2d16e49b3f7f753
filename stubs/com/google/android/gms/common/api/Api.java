// Stand-in for the Google Play services class of this name. Play services (maps and location, a
// device service and a renderer) cannot run on the JVM host; an Api here is only a named token
// that a GoogleApiClient is built with.
package com.google.android.gms.common.api;

/** Names a Play services API that a GoogleApiClient can be built with (e.g. LocationServices.API). */
public class Api {
    private final String name;

    public Api(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Called by GoogleApiClient.disconnect() so the API can let go of what it holds for that
     * client (LocationServices.API removes the client's location updates).
     */
    protected void onDisconnect(GoogleApiClient client) {
    }

    @Override
    public String toString() {
        return name;
    }
}
