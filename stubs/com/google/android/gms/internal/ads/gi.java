// Stand-in for an ads SDK internal (unserved ads SDK): its media player's track group.
package com.google.android.gms.internal.ads;


public class gi {
    public final int a;
    public final m2_2[] d;

    public gi(m2_2... formats) {
        this.d = formats;
        this.a = formats.length;
    }
}
