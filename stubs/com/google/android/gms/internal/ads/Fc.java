// Stand-in for an ads SDK internal (unserved ads SDK): a provider built from two providers, a and b.
package com.google.android.gms.internal.ads;


public class Fc implements OE {
    public final OE a;
    public final OE b;

    public Fc(OE a, OE b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public Object d() {
        return b.d();
    }
}
