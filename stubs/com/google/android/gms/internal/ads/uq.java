// Stand-in for an ads SDK internal (unserved ads SDK): a provider that holds an Lp.
package com.google.android.gms.internal.ads;


public class uq implements OE {
    private final Lp value;

    public uq(Lp value) {
        this.value = value;
    }

    @Override
    public Lp d() {
        return value;
    }
}
