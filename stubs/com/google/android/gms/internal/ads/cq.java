// Stand-in for an ads SDK internal (unserved ads SDK): a provider that reads its value from provider a.
package com.google.android.gms.internal.ads;


public class cq implements OE {
    public final OE a;

    public cq(OE a) {
        this.a = a;
    }

    @Override
    public Object d() {
        return a.d();
    }
}
