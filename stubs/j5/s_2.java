// Stand-in for the Realtime Database's query tag (unserved Firebase Realtime Database), under the minified name the app's files use.
package j5;

/** The number a tagged query is known by on the server. */
public final class s_2 {
    public final long a;

    public s_2(long a) {
        this.a = a;
    }
}
