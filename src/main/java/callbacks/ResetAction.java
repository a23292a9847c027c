package callbacks;

import app.solutions.viewer.ListenerHolder;
import app.solutions.viewer.LoadListener;

/** Posted after a failed load: tells the current load listener that loading is over. */
public final class ResetAction implements Runnable {
    public final int kind;

    public ResetAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        LoadListener listener = ListenerHolder.listener;
        if (listener != null) {
            listener.onLoadFinished();
        }
    }
}
