// Stand-in for an ads SDK internal (unserved ads SDK): its argument checks.
package com.google.android.gms.internal.ads;


public final class c0_2 {
    private c0_2() {
    }

    public static void d0(String message, boolean valid) {
        if (!valid) {
            throw new IllegalArgumentException(message);
        }
    }
}
