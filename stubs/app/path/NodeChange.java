// Stand-in for the Realtime Database's set of writes under one path (unserved Firebase Database).
package app.path;

import java.util.Collections;

import app.tree.WriteTree;

import tree.ChildKey;
import tree.TreeNode;

/** Nodes written at paths below one point, kept in tree (a WriteTree of TreeNode values). */
public final class NodeChange {
    public final WriteTree tree;

    public NodeChange(WriteTree tree) {
        this.tree = tree;
    }

    /** The writes below path; a node written above path is narrowed to the part under it. */
    public NodeChange getChild(KeyPath path) {
        WriteTree current = tree;
        for (KeyPath rest = path; !rest.isEmpty(); rest = rest.getBack()) {
            if (current.value != null) {
                TreeNode node = ((TreeNode) current.value).getChild(relative(rest));
                return new NodeChange(new WriteTree(node, Collections.<ChildKey, WriteTree>emptyMap()));
            }
            WriteTree child = current.children.get(rest.getFront());
            if (child == null) {
                return new NodeChange(WriteTree.EMPTY);
            }
            current = child;
        }
        return new NodeChange(current);
    }

    private static String relative(KeyPath path) {
        String text = path.toString();
        return text.startsWith("/") ? text.substring(1) : text;
    }

    @Override
    public String toString() {
        return "NodeChange { tree=" + tree + " }";
    }
}
