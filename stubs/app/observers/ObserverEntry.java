// Stand-in for a Firebase components internal (unserved Firebase): an event subscriber entry.
package app.observers;

public class ObserverEntry {
    public final Object subscriber;

    public ObserverEntry(Object subscriber) {
        this.subscriber = subscriber;
    }
}
