// Stand-in for the prioritised task of Play services' background executor (unserved SDK internal), under the minified name the app's files use.
package O1;

/** A task with a priority O; a smaller O runs first. */
public final class c_2 implements Runnable {
    public final int O;
    public final Runnable task;

    public c_2(Runnable task, int priority) {
        this.task = task;
        this.O = priority;
    }

    @Override
    public void run() {
        task.run();
    }
}
