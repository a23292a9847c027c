// Stand-in for the Realtime Database's node (unserved Firebase Realtime Database), under the minified name the app's files use.
package r5;

/**
 * A node of the data: a leaf value or children by key. p gives a child (an empty node when
 * absent), w the node at a path, y whether a child exists, r whether it is a leaf; i gives a copy
 * with another priority. Iterating gives the children in key order.
 */
public interface s_2 extends Iterable<q_2> {
    s_2 p(c_2 key);

    s_2 w(j5.f_2 path);

    boolean y(c_2 key);

    boolean r();

    boolean isEmpty();

    s_2 i(s_2 priority);

    Object getValue();
}
