// Stand-in for a value of the measurement SDK's expression evaluator (unserved play-services-measurement), under the minified name the app's files use.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * An array value that may have holes. G is its length, H the element at an index (undefined for
 * a hole), M sets one (growing the array), N tells whether an index holds an element, J walks
 * the indices that do.
 */
public final class e_2 implements o_2 {
    private final List<o_2> elements = new ArrayList<>();

    public int G() {
        return elements.size();
    }

    public o_2 H(int index) {
        if (index < 0 || index >= elements.size()) {
            return o_2.r;
        }
        o_2 element = elements.get(index);
        return element == null ? o_2.r : element;
    }

    public void M(int index, o_2 value) {
        if (index < 0) {
            throw new IllegalArgumentException("Out of bounds index: " + index);
        }
        while (elements.size() <= index) {
            elements.add(null);
        }
        elements.set(index, value);
    }

    public boolean N(int index) {
        return index >= 0 && index < elements.size() && elements.get(index) != null;
    }

    public Iterator<Integer> J() {
        List<Integer> present = new ArrayList<>();
        for (int i = 0; i < elements.size(); i++) {
            if (elements.get(i) != null) {
                present.add(i);
            }
        }
        return present.iterator();
    }

    @Override
    public Boolean f() {
        return Boolean.TRUE;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < elements.size(); i++) {
            if (i > 0) {
                sb.append(',');
            }
            o_2 element = elements.get(i);
            if (element != null && element != o_2.s && element != o_2.r) {
                sb.append(element);
            }
        }
        return sb.toString();
    }
}
