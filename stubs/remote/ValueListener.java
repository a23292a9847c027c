// Stand-in for the Realtime Database's value-event listener (unserved Firebase Database).
package remote;

/** Told the value at a reference (on the main thread), or why it could not be read. */
public interface ValueListener {
    void onDataChange(Snapshot snapshot);

    void onCancelled(DbError error);
}
