// Stand-in for the Realtime Database's completion and hash callbacks (unserved Firebase Realtime Database), under the minified name the app's files use.
package j5;

/** Told when a server operation finishes: error is null on success. */
public interface z_2 {
    void a(String error);
}
