// Stand-in for an ads SDK internal (unserved ads SDK): an app event sent by an ad.
package records;

public final class EventRecord {
    public final String name;
    public final String data;

    private EventRecord(String name, String data) {
        this.name = name;
        this.data = data;
    }

    public static EventRecord of(String name, String data) {
        return new EventRecord(name, data);
    }
}
