/*
 * Holds one shared, reassignable Executor instance that runs tasks on the main thread.
 */
package util.executor;

import java.util.concurrent.Executor;

public class ExecutorHolder {

    public static Executor mainExecutor = new MainThreadExecutor();

}
