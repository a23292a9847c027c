// Stand-in for the Realtime Database's child names (unserved Firebase Database).
package tree;

/** A child's name. Keys that are 32-bit integers sort first, by value; the others follow as text. */
public final class ChildKey implements Comparable<ChildKey> {
    public final String key;

    public ChildKey(String key) {
        this.key = key;
    }

    private Integer intValue() {
        if (key.isEmpty() || (key.length() > 1 && key.charAt(0) == '0') || key.startsWith("-0")) {
            return null;
        }
        try {
            return Integer.valueOf(key);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public int compareTo(ChildKey other) {
        Integer a = intValue();
        Integer b = other.intValue();
        if (a != null && b != null) {
            return a.compareTo(b);
        }
        if (a != null) {
            return -1;
        }
        if (b != null) {
            return 1;
        }
        return key.compareTo(other.key);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ChildKey && ((ChildKey) o).key.equals(key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return key;
    }
}
