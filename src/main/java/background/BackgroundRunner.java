package background;

/**
 * Runs a named task off the calling thread; true when it was handed on.
 */
public interface BackgroundRunner {
    boolean runInBackground(String task);
}
