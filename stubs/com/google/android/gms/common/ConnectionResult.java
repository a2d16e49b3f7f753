// Stand-in for the Google Play services class of this name. Play services (maps and location, a
// device service and a renderer) cannot run on the JVM host; this only carries a status code.
package com.google.android.gms.common;

/** The outcome of connecting a GoogleApiClient or initialising a Play services component. */
public final class ConnectionResult {
    public static final int SUCCESS = 0;

    private final int statusCode;

    public ConnectionResult(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getErrorCode() {
        return statusCode;
    }

    public boolean isSuccess() {
        return statusCode == SUCCESS;
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + statusCode + "}";
    }
}
