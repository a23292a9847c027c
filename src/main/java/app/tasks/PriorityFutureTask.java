/*
 * Wraps an O1.c_2 runnable as a FutureTask with a null result so it can sit in a priority queue.
 * Ordering comes from the wrapped task's O field.
 */
package app.tasks;

import java.util.concurrent.FutureTask;

public final class PriorityFutureTask extends FutureTask implements Comparable {
    public final O1.c_2 task;

    public PriorityFutureTask(O1.c_2 runnable) {
        super(runnable, null);
        this.task = runnable;
    }

    // Orders tasks by their priority value.
    @Override
    public final int compareTo(Object obj) {
        PriorityFutureTask other = (PriorityFutureTask) obj;
        O1.c_2 ownTask = this.task;
        // getClass() throws NullPointerException if either wrapped task is null, before the fields
        // are read.
        ownTask.getClass();
        O1.c_2 otherTask = other.task;
        otherTask.getClass();
        // A smaller O sorts first, so in a PriorityBlockingQueue a task with O = 1 is taken before
        // one with O = 5.
        return ownTask.O - otherTask.O;
    }
}
