// Stand-in for an ads SDK internal (unserved ads SDK): its provider null check.
package com.google.android.gms.internal.ads;


public final class sv {
    private sv() {
    }

    public static void v(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
