package app.solutions.viewer;

/** The screen that hears about content loads; the screen shown last replaces the earlier one. */
public final class ListenerHolder {
    public static LoadListener listener;

    private ListenerHolder() {
    }
}
