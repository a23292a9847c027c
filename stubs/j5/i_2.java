// Stand-in for the Realtime Database's repository (unserved Firebase Realtime Database), under the minified name the app's files use.
package j5;

/** A database repository; c is its connection to the server. */
public final class i_2 {
    public final h5.n_2 c;

    public i_2(h5.n_2 connection) {
        this.c = connection;
    }
}
