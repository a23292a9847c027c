// Stand-in for an ads SDK internal (unserved ads SDK): its collection builders' capacity growth.
package com.google.android.gms.internal.ads;


public final class Uv {
    private Uv() {
    }

    /** A capacity of at least minCapacity, growing the old one by half plus one. */
    public static int d(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            throw new IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements");
        }
        int capacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (capacity < minCapacity) {
            capacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        return capacity < 0 ? Integer.MAX_VALUE : capacity;
    }
}
