// Stand-in for an ads SDK internal (unserved ads SDK): a provider that holds a Bp.
package com.google.android.gms.internal.ads;


public class Dp implements OE {
    private final Bp value;

    public Dp(Bp value) {
        this.value = value;
    }

    @Override
    public Bp d() {
        return value;
    }
}
