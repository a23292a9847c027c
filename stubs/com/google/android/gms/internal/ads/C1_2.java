// Stand-in for an ads SDK internal (unserved ads SDK): its media player's Format builder.
package com.google.android.gms.internal.ads;

public class C1_2 {
    public String a;
    public String m;
    public int e;
    public int d;
    public int D;
    public Object n;

    public C1_2() {
    }

    public C1_2 f(String sampleMimeType) {
        this.m = sampleMimeType;
        return this;
    }
}
