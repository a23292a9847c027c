// Stand-in for an ads SDK internal (unserved ads SDK): its cache of loaded values.
package com.google.android.gms.internal.ads;


import java.util.LinkedHashMap;

public final class l_2 extends LinkedHashMap<Object, Object> {
    public final int capacity;

    public l_2(int capacity) {
        super(16, 0.75f, true);
        this.capacity = capacity;
    }

    @Override
    protected boolean removeEldestEntry(java.util.Map.Entry<Object, Object> eldest) {
        return size() > capacity;
    }
}
