// Stand-in for the task registry of the app set ID client (unserved part of play-services-appset).
package store;

import java.util.HashSet;
import java.util.Set;

public final class TaskStore {
    public final Object lock = new Object();
    public final Set<Object> tasks = new HashSet<>();
}
