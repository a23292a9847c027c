// Stand-in for the Realtime Database's listen provider (unserved Firebase Realtime Database), under the minified name the app's files use.
package j5;

/** Starts (n) and stops (w) listening to a query on the server. */
public interface r_2 {
    void n(o5.h_2 query, s_2 tag, z_2 hash, z_2 onComplete);

    void w(o5.h_2 query);
}
