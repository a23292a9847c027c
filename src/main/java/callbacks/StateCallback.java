package callbacks;

/** Told when a wait timed out and when the system asks to trim memory to a level. */
public interface StateCallback {
    void onTimeout();

    void onTrimLevel(int level);
}
