// Stand-in for the Realtime Database's named node (unserved Firebase Realtime Database), under the minified name the app's files use.
package r5;

/** A child of a node: its key a and its node b. */
public final class q_2 {
    public final c_2 a;
    public final s_2 b;

    public q_2(c_2 key, s_2 node) {
        this.a = key;
        this.b = node;
    }
}
