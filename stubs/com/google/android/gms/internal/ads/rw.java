// Stand-in for an ads SDK internal (unserved ads SDK): its immutable list.
package com.google.android.gms.internal.ads;


import java.util.AbstractList;
import java.util.Arrays;

public class rw extends AbstractList<Object> {
    private final Object[] items;

    public rw(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }

    @Override
    public String toString() {
        return Arrays.toString(items);
    }
}
