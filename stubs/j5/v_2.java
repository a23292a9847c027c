// Stand-in for a tracked-query record of the unserved Firebase Realtime Database, under the minified name the app's files use.
package j5;

/** e: whether the query is complete. */
public final class v_2 {
    public boolean e;
}
