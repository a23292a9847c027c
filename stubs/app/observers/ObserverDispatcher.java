// Stand-in for a Firebase components internal (unserved Firebase): the step that adds or removes a subscriber entry.
package app.observers;

public interface ObserverDispatcher {
    void dispatch(ObserverRegistry registry, ObserverEntry entry, boolean flag);
}
