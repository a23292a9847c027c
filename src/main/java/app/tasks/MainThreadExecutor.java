/*
 * Executes runnables by posting them to an Android Handler, so they run later on that handler's
 * looper thread in the order they were posted. The int-only constructor always builds a handler on
 * the main looper. The two-argument constructor accepts any handler.
 */
package app.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {

    public final Handler handler;

    public final int mode;

    public MainThreadExecutor(Handler handler, int mode) {
        this.mode = mode;
        this.handler = handler;
    }

    /**
     * Every flag value, including ones other than 0 and 1, gets a new handler bound to the main
     * looper; the flag is kept only as the mode used by execute.
     */
    public MainThreadExecutor(int flag) {
        this.mode = flag;

        switch (flag) {
            case 0:
                handler = new Handler(Looper.getMainLooper());
                break;

            case 1:
                handler = new Handler(Looper.getMainLooper());
                break;

            default:
                handler = new Handler(Looper.getMainLooper());
        }
    }

    @Override
    public final void execute(Runnable command) {
        // Each branch posts the command to the same handler, so mode does not change where or when
        // the runnable runs. Posting returns at once and never runs the command inline.
        switch (mode) {
            case 0:
                Handler handler1 = handler;
                handler1.post(command);
                break;

            case 1:
                Handler handler2 = handler;
                handler2.post(command);
                break;

            case 2:
                Handler handler3 = handler;
                handler3.post(command);
                break;

            default:
                Handler mainHandler = handler;
                mainHandler.post(command);
                break;
        }
    }
}
