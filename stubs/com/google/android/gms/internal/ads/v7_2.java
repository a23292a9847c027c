// Stand-in for an ads SDK internal (unserved ads SDK): its table of feature flags; a(context) loads them.
package com.google.android.gms.internal.ads;


import android.content.Context;

/**
 * Each flag keeps the fixed value given here, because a(context) has an empty body and loads
 * nothing.
 */
public final class v7_2 {
    public static final s7_2 Q4 = new s7_2("gads:allow_empty_response_body", Boolean.FALSE);
    public static final s7_2 x4 = new s7_2("gads:max_redirects", 2);
    public static final s7_2 y7 = new s7_2("gads:return_partial_response", Boolean.FALSE);
    public static final s7_2 d5 = new s7_2("gads:signal_executor_single", Boolean.FALSE);
    public static final s7_2 c5 = new s7_2("gads:signal_executor_pool", Boolean.FALSE);
    public static final s7_2 wb = new s7_2("gads:signal_timeout_seconds", 30);
    public static final s7_2 Bb = new s7_2("gads:signal_timeout_seconds_b", 30);
    public static final s7_2 xb = new s7_2("gads:signal_timeout_seconds_c", 30);
    public static final s7_2 ka = new s7_2("gads:load_on_background", Boolean.FALSE);

    private v7_2() {
    }

    public static void a(Context context) {
    }
}
