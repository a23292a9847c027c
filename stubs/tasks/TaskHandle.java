// Stand-in for a library-internal cancellable task handle that an R8-merged lambda cancels (not served).
package tasks;

public interface TaskHandle {
    void cancel();
}
