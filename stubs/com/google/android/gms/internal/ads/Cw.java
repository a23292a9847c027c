// Stand-in for an ads SDK internal (unserved ads SDK): its media player's platform facts: a is the API level.
package com.google.android.gms.internal.ads;


import android.os.Build;

public final class Cw {
    public static final int a = Build.VERSION.SDK_INT;

    private Cw() {
    }
}
