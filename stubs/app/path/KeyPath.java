// Stand-in for the Realtime Database's path (unserved Firebase Database).
package app.path;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import tree.ChildKey;

/** A path in the database tree: its child keys from the root down; EMPTY is the root. */
public final class KeyPath {
    public static final KeyPath EMPTY = new KeyPath(Collections.<ChildKey>emptyList());

    private final List<ChildKey> keys;

    private KeyPath(List<ChildKey> keys) {
        this.keys = keys;
    }

    public KeyPath(ChildKey key) {
        this(Collections.singletonList(key));
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    /** The first key; null for the root. */
    public ChildKey getFront() {
        return keys.isEmpty() ? null : keys.get(0);
    }

    /** The path without its first key; the root stays the root. */
    public KeyPath getBack() {
        if (keys.size() <= 1) {
            return EMPTY;
        }
        return new KeyPath(new ArrayList<>(keys.subList(1, keys.size())));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyPath && keys.equals(((KeyPath) other).keys);
    }

    @Override
    public int hashCode() {
        return keys.hashCode();
    }

    @Override
    public String toString() {
        if (keys.isEmpty()) {
            return "/";
        }
        StringBuilder sb = new StringBuilder();
        for (ChildKey key : keys) {
            sb.append('/').append(key.key);
        }
        return sb.toString();
    }
}
