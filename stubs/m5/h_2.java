// Stand-in for a child filter of the unserved Firebase Realtime Database, under the minified name the app's files use.
package m5;

/** Picks a replacement child when one is removed from a limited view; null when none. */
public interface h_2 {
    tree.NamedEntry i(r5.l_2 source, tree.NamedEntry node, boolean flag);
}
