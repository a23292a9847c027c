// Stand-in for the Realtime Database's tree of values by path (unserved Firebase Database).
package app.tree;

import java.util.Collections;
import java.util.Map;

import app.path.KeyPath;

import tree.ChildKey;

/** A value at this point (or null) and subtrees by child key. */
public final class WriteTree {
    public static final WriteTree EMPTY = new WriteTree(null, Collections.<ChildKey, WriteTree>emptyMap());

    public final Object value;
    public final Map<ChildKey, WriteTree> children;

    public WriteTree(Object value, Map<ChildKey, WriteTree> children) {
        this.value = value;
        this.children = children;
    }

    public boolean isEmpty() {
        return value == null && children.isEmpty();
    }

    /** The subtree at path; EMPTY when nothing is stored there. */
    public WriteTree getChild(KeyPath path) {
        WriteTree tree = this;
        for (KeyPath rest = path; !rest.isEmpty(); rest = rest.getBack()) {
            WriteTree child = tree.children.get(rest.getFront());
            if (child == null) {
                return EMPTY;
            }
            tree = child;
        }
        return tree;
    }

    @Override
    public String toString() {
        return "WriteTree { value=" + value + ", children=" + children + " }";
    }
}
