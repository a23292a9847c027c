// Stand-in for Crashlytics' controller (unserved Firebase Crashlytics): it records fatal crashes on its own worker thread.
package reporting;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** worker runs the controller's work in order; reports holds the crashes recorded so far. */
public final class QuizSessionSender {
    /** Runs a task on one background thread and answers with a Task of its result. */
    public static final class Worker {
        private final ExecutorService executor = Executors.newSingleThreadExecutor();

        public Task submit(Callable call) {
            TaskCompletionSource source = new TaskCompletionSource();
            executor.execute(() -> {
                try {
                    source.setResult(call.call());
                } catch (Exception e) {
                    source.setException(e);
                }
            });
            return source.getTask();
        }
    }

    public final Worker worker = new Worker();
    public final List<String> reports = new ArrayList<>();
}
