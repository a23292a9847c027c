// Stand-in for an ads SDK internal (unserved ads SDK): its media player's Format.
package com.google.android.gms.internal.ads;


public class m2_2 {
    public final String a;
    public final String m;
    public final int e;
    public final int d;
    public final int E;
    public final Object o;
    public int r = -1;
    public int s = -1;

    public m2_2(C1_2 builder) {
        this.a = builder.a;
        this.m = builder.m;
        this.e = builder.e;
        this.d = builder.d;
        this.E = builder.D;
        this.o = builder.n;
    }

    /** Width times height, or -1 when either is unknown. */
    public int a() {
        return r == -1 || s == -1 ? -1 : r * s;
    }
}
