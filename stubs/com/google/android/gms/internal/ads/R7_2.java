// Stand-in for an ads SDK internal (unserved ads SDK): its flag holder; h is the background-load flag.
package com.google.android.gms.internal.ads;


public final class R7_2 {
    public static final s7_2 h = new s7_2("gads:background_load_enabled", Boolean.FALSE);

    private R7_2() {
    }
}
