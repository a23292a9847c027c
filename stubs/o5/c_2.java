// Stand-in for the Realtime Database's child change event (unserved Firebase Realtime Database), under the minified name the app's files use.
package o5;

/** A change of one child: kind (1 removed, 2 added, 4 changed), its node, key and old node. */
public final class c_2 {
    public final int kind;
    public final r5.m_2 node;
    public final r5.c_2 key;
    public final r5.m_2 oldNode;

    public c_2(int kind, r5.m_2 node, r5.c_2 key, r5.m_2 oldNode) {
        this.kind = kind;
        this.node = node;
        this.key = key;
        this.oldNode = oldNode;
    }
}
