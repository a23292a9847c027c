// Stand-in for Crashlytics' task helper (unserved Firebase Crashlytics).
package reporting;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Waits for a task, on any thread (the main thread too), for at most four seconds. */
public final class TaskUtils {
    private TaskUtils() {
    }

    public static Object await(Task task) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        task.addOnCompleteListener(Runnable::run, t -> done.countDown());
        if (!done.await(4, TimeUnit.SECONDS)) {
            throw new TimeoutException("Task did not complete in time");
        }
        if (task.isSuccessful()) {
            return task.getResult();
        }
        throw task.getException();
    }
}
