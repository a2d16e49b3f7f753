/*
 * Contract for an object that reports whether it is ready and can then be started.
 */
package app.listener;

public interface Startable {
    boolean isReady();

    void start();
}
