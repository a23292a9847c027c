/*
 * Holds three executors built together: a fixed-size priority pool for background work, a
 * single-thread executor for serial work, and a main-thread executor. The pool takes its threads
 * from BackgroundThreadFactory and its queue from a PriorityBlockingQueue, so waiting tasks run by
 * priority.
 */
package app.tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class TaskExecutors {
    /**
     * Twice the processor count plus one; for example, 4 processors give 9 threads.
     */
    public static final int poolSize = Runtime.getRuntime().availableProcessors() * 2 + 1;

    public final PriorityThreadPool priorityPool;
    public final ExecutorService singleExecutor;
    public final MainThreadExecutor mainExecutor;

    public TaskExecutors() {
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        PriorityBlockingQueue<Runnable> blockingQueue = new PriorityBlockingQueue<>();
        BackgroundThreadFactory backgroundThreadFactory = new BackgroundThreadFactory();
        int size = poolSize;
        // Core and maximum size are equal and the queue is unbounded, so the pool never grows past
        // size. Once all threads are busy, extra work waits in the queue in priority order.
        priorityPool = new PriorityThreadPool(size, size, 0, timeUnit, blockingQueue, backgroundThreadFactory);
        singleExecutor = Executors.newSingleThreadExecutor();
        // Mode 0 binds the executor's handler to the main looper.
        mainExecutor = new MainThreadExecutor(0);
    }
}
