// Stand-in for the Google Play services class of this name. Play services (maps and location, a
// device service and a renderer) cannot run on the JVM host; a Task here is already complete
// when it is handed out (see Tasks) and only delivers its result on the main looper.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * A completed result or failure. Success listeners are posted to the main looper and run only if
 * the task succeeded; a listener tied to an Activity is dropped if the activity is destroyed by
 * the time the post runs.
 */
public class Task<TResult> {
    private final TResult result;
    private final Exception exception;

    Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isComplete() {
        return true;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    /** The result; throws IllegalStateException (caused by the failure) if the task failed. */
    public TResult getResult() {
        if (exception != null) {
            throw new IllegalStateException("Task failed", exception);
        }
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        return addOnSuccessListener(null, listener);
    }

    public Task<TResult> addOnSuccessListener(final Activity activity,
            final OnSuccessListener<? super TResult> listener) {
        if (listener == null) {
            throw new NullPointerException("Listener must not be null");
        }
        if (exception != null) {
            return this;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (activity != null && activity.isDestroyed()) {
                    return;
                }
                listener.onSuccess(result);
            }
        });
        return this;
    }
}
