// Stand-in for a Firebase components internal (unserved Firebase): the UI executor: runs each command on the main thread.
package app.executors;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public enum SharedExecutor implements Executor {
    INSTANCE;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        MAIN.post(command);
    }
}
