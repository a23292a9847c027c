// Stand-in for an ads SDK internal (unserved ads SDK): its media player's track id generator: a() moves to the next id, b() checks one was made; d is the id, e its text.
package com.google.android.gms.internal.ads;


public class X2_2 {
    private final String prefix;
    private final int first;
    private final int step;
    public int d = Integer.MIN_VALUE;
    public String e;

    public X2_2(int programNumber, int first, int step) {
        this.prefix = programNumber != Integer.MIN_VALUE ? programNumber + "/" : "";
        this.first = first;
        this.step = step;
    }

    public void a() {
        d = d == Integer.MIN_VALUE ? first : d + step;
        e = prefix + d;
    }

    public void b() {
        if (d == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
