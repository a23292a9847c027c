/*
 * Thread pool whose submit wraps each runnable in a PriorityFutureTask before queueing it. When
 * the work queue is a PriorityBlockingQueue, waiting tasks then run in order of their O value.
 */
package app.tasks;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class PriorityThreadPool extends ThreadPoolExecutor {

    public PriorityThreadPool(int corePoolSize, 
                              int maximumPoolSize, 
                              long keepAliveTime, 
                              TimeUnit unit,
                              BlockingQueue<Runnable> workQueue, 
                              ThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
    }

    @Override
    public final Future<?> submit(Runnable runnable) {
        // The runnable must be an O1.c_2, or the cast throws ClassCastException. The wrapper is
        // what the queue compares, and it is also returned as the Future.
        PriorityFutureTask runnableFuture = new PriorityFutureTask((O1.c_2) runnable);
        execute(runnableFuture);
        return runnableFuture;
    }
}
