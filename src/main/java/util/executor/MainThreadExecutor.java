/*
 * Runs submitted tasks on the Android main thread by queuing them on a Handler bound to the main
 * Looper.
 */
package util.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class MainThreadExecutor implements Executor {

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        // Queues the task and returns at once, even when the caller is already on the main thread.
        mainHandler.post(command);
    }

}
