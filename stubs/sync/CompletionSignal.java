// Stand-in for a library-internal completion signal that an R8-merged lambda raises (not served).
package sync;

public interface CompletionSignal {
    void signal();
}
