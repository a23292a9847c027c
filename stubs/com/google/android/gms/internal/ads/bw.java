// Stand-in for an ads SDK internal (unserved ads SDK): its immutable list factory: H(array, count).
package com.google.android.gms.internal.ads;


import java.util.Arrays;

public final class bw {
    private bw() {
    }

    public static rw H(Object[] items, int count) {
        return new rw(Arrays.copyOf(items, count));
    }
}
