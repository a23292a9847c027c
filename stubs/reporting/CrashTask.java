// Stand-in for Crashlytics' write of a fatal crash (unserved Firebase Crashlytics).
package reporting;

import android.util.Log;

import app.crashreport.FetchCallback;

import java.util.concurrent.Callable;

/** Records an uncaught throwable of a thread, with its time, in the sender's reports and the log. */
public final class CrashTask implements Callable {
    public final QuizSessionSender sender;
    public final long time;
    public final Throwable throwable;
    public final Thread thread;
    public final FetchCallback settings;

    public CrashTask(QuizSessionSender sender, long time, Throwable throwable, Thread thread, FetchCallback settings) {
        this.sender = sender;
        this.time = time;
        this.throwable = throwable;
        this.thread = thread;
        this.settings = settings;
    }

    @Override
    public Object call() {
        String report = time + " " + thread.getName() + " " + Log.getStackTraceString(throwable);
        synchronized (sender.reports) {
            sender.reports.add(report);
        }
        Log.e("Crashlytics", report);
        return null;
    }
}
