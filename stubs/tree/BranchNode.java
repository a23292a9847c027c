// Stand-in for the Realtime Database's branch nodes (unserved Firebase Database).
package tree;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** A node with named children, kept in key order. Immutable: updates return a new node. */
public final class BranchNode implements TreeNode {
    public static final BranchNode EMPTY = new BranchNode(new TreeMap<>(), null);

    private final TreeMap<ChildKey, TreeNode> children;
    private final TreeNode priority;

    private BranchNode(TreeMap<ChildKey, TreeNode> children, TreeNode priority) {
        this.children = children;
        this.priority = priority;
    }

    /** A branch of the given non-empty children (empty ones are dropped). */
    public static TreeNode of(Map<String, TreeNode> nodes, TreeNode priority) {
        TreeMap<ChildKey, TreeNode> map = new TreeMap<>();
        for (Map.Entry<String, TreeNode> e : nodes.entrySet()) {
            if (e.getValue() != null && !e.getValue().isEmpty()) {
                map.put(new ChildKey(e.getKey()), e.getValue());
            }
        }
        if (map.isEmpty()) {
            return EMPTY;
        }
        return new BranchNode(map, priority);
    }

    static String[] split(String path) {
        List<String> parts = new ArrayList<>();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                parts.add(part);
            }
        }
        return parts.toArray(new String[0]);
    }

    @Override
    public boolean isEmpty() {
        return children.isEmpty();
    }

    @Override
    public boolean isLeafNode() {
        return false;
    }

    @Override
    public TreeNode priorityValue() {
        return priority == null ? EMPTY : priority;
    }

    @Override
    public TreeNode withPriority(TreeNode priority) {
        return children.isEmpty() ? EMPTY : new BranchNode(children, priority);
    }

    /**
     * A ".priority" path part is looked up here as an ordinary child, unlike Firebase's
     * ChildrenNode, which answers the node's priority for it.
     */
    @Override
    public TreeNode getChild(String path) {
        TreeNode node = this;
        for (String part : split(path)) {
            if (node.isLeafNode()) {
                return EMPTY;
            }
            TreeNode next = ((BranchNode) node).children.get(new ChildKey(part));
            if (next == null) {
                return EMPTY;
            }
            node = next;
        }
        return node;
    }

    /**
     * A ".priority" path part is stored here as an ordinary child, unlike Firebase's ChildrenNode,
     * which sets the node's priority for it.
     */
    @Override
    public TreeNode updateChild(String path, TreeNode node) {
        String[] parts = split(path);
        if (parts.length == 0) {
            return node == null ? EMPTY : node;
        }
        String rest = path.substring(path.indexOf(parts[0]) + parts[0].length());
        ChildKey key = new ChildKey(parts[0]);
        TreeNode current = children.get(key);
        TreeNode updated = (current == null ? EMPTY : current).updateChild(rest, node);
        TreeMap<ChildKey, TreeNode> copy = new TreeMap<>(children);
        if (updated == null || updated.isEmpty()) {
            copy.remove(key);
        } else {
            copy.put(key, updated);
        }
        if (copy.isEmpty()) {
            return EMPTY;
        }
        return new BranchNode(copy, priority);
    }

    /**
     * A Map of the children's values; a List when every key is a non-negative integer and at
     * least half of the indexes up to the largest are present.
     */
    @Override
    public Object getValue() {
        if (children.isEmpty()) {
            return null;
        }
        int max = -1;
        boolean allIndexes = true;
        for (ChildKey key : children.keySet()) {
            try {
                int index = Integer.parseInt(key.key);
                if (index < 0 || !String.valueOf(index).equals(key.key)) {
                    allIndexes = false;
                    break;
                }
                max = Math.max(max, index);
            } catch (NumberFormatException e) {
                allIndexes = false;
                break;
            }
        }
        if (allIndexes && max < 2 * children.size()) {
            List<Object> list = new ArrayList<>(Collections.nCopies(max + 1, null));
            for (Map.Entry<ChildKey, TreeNode> e : children.entrySet()) {
                list.set(Integer.parseInt(e.getKey().key), e.getValue().getValue());
            }
            return list;
        }
        Map<String, Object> map = new HashMap<>();
        for (Map.Entry<ChildKey, TreeNode> e : children.entrySet()) {
            map.put(e.getKey().key, e.getValue().getValue());
        }
        return map;
    }

    @Override
    public Iterator<NamedEntry> iterator() {
        List<NamedEntry> entries = new ArrayList<>();
        for (Map.Entry<ChildKey, TreeNode> e : children.entrySet()) {
            entries.add(new NamedEntry(e.getKey(), e.getValue()));
        }
        return entries.iterator();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BranchNode && ((BranchNode) o).children.equals(children)
                && java.util.Objects.equals(((BranchNode) o).priority, priority);
    }

    @Override
    public int hashCode() {
        return children.hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(getValue());
    }
}
