// Stand-in for the Google Play services interface of this name. Play services (maps and location,
// a device service and a renderer) cannot run on the JVM host; Tasks here complete at once.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
