package background;

/**
 * A thread named after the task it runs.
 */
public final class BackgroundThread extends Thread {
    public final int kind;

    public BackgroundThread(int kind, String name) {
        super(name);
        this.kind = kind;
    }
}
