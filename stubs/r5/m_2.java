// Stand-in for the Realtime Database's indexed node (unserved Firebase Realtime Database), under the minified name the app's files use.
package r5;

/**
 * A node (O) with the index its children are ordered by (Q) and that index's view of the children
 * (P, built on demand). f wraps a node with the default order; g replaces one child.
 */
public final class m_2 {
    public final s_2 O;
    public final Object P;
    public final l_2 Q;

    public m_2(s_2 node, l_2 index, Object indexed) {
        this.O = node;
        this.Q = index;
        this.P = indexed;
    }

    public static m_2 f(s_2 node) {
        return new m_2(node, null, null);
    }

    public m_2 g(c_2 key, s_2 child) {
        return new m_2(new ChildReplaced(O, key, child), Q, null);
    }

    /** O with one child replaced (an empty child removes it). */
    private static final class ChildReplaced implements s_2 {
        private final s_2 base;
        private final c_2 key;
        private final s_2 child;

        ChildReplaced(s_2 base, c_2 key, s_2 child) {
            this.base = base;
            this.key = key;
            this.child = child;
        }

        @Override
        public s_2 p(c_2 k) {
            return key.equals(k) ? child : base.p(k);
        }

        @Override
        public s_2 w(j5.f_2 path) {
            if (path.keys.isEmpty()) {
                return this;
            }
            c_2 first = new c_2(path.keys.get(0));
            return p(first).w(new j5.f_2(path.keys.subList(1, path.keys.size())));
        }

        @Override
        public boolean y(c_2 k) {
            return key.equals(k) ? !child.isEmpty() : base.y(k);
        }

        @Override
        public boolean r() {
            return false;
        }

        @Override
        public boolean isEmpty() {
            if (!child.isEmpty()) {
                return false;
            }
            for (q_2 entry : base) {
                if (!entry.a.equals(key)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public s_2 i(s_2 priority) {
            return this;
        }

        @Override
        public Object getValue() {
            java.util.Map<String, Object> values = new java.util.TreeMap<>();
            for (q_2 entry : this) {
                values.put(entry.a.O, entry.b.getValue());
            }
            return values.isEmpty() ? null : values;
        }

        @Override
        public java.util.Iterator<q_2> iterator() {
            java.util.List<q_2> entries = new java.util.ArrayList<>();
            boolean placed = false;
            for (q_2 entry : base) {
                if (entry.a.equals(key)) {
                    placed = true;
                    if (!child.isEmpty()) {
                        entries.add(new q_2(key, child));
                    }
                } else {
                    entries.add(entry);
                }
            }
            if (!placed && !child.isEmpty()) {
                entries.add(new q_2(key, child));
            }
            return entries.iterator();
        }
    }
}
