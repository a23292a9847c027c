// Stand-in for Firebase's event bus subscriber list (not served): the handlers an event goes to.
package listeners;

import java.util.LinkedHashSet;

public final class ListenerHolder {
    public final LinkedHashSet<Object> listeners = new LinkedHashSet<>();
}
