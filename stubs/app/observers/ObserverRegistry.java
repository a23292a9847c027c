// Stand-in for a Firebase components internal (unserved Firebase): the set of event subscriber entries.
package app.observers;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class ObserverRegistry {
    public final Set<ObserverEntry> entries = new CopyOnWriteArraySet<>();

    public void add(ObserverEntry entry) {
        entries.add(entry);
    }

    public void remove(ObserverEntry entry) {
        entries.remove(entry);
    }
}
