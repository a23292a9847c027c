// Stand-in for the Realtime Database connection's request callback (unserved Firebase Realtime Database), under the minified name the app's files use.
package h5;

/** Told a request's outcome: E with an error message, t with the answer. */
public interface a_2 {
    void E(String error);

    void t(String result);
}
