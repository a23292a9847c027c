// Stand-in for Firebase App Check's listener registration (unserved firebase-appcheck).
package dispatch;

import java.util.concurrent.Executor;

/** A token listener and the executor it is called on. */
public final class ListenerEntry {
    public final Object listener;
    public final Executor executor;

    public ListenerEntry(Object listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
