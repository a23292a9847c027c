package app.solutions.viewer;

/**
 * The screen kept in ListenerHolder.listener, told when a content load starts, ends or fails.
 * Screens that only care about the start leave the other two as they are.
 */
public interface LoadListener {
    void onLoadStarted();

    default void onLoadFinished() {
    }

    default void onLoadFailed() {
    }
}
