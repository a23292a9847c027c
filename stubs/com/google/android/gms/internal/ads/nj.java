// Stand-in for an ads SDK internal (unserved ads SDK): a provider of the ad's response JSON, held as a.P.
package com.google.android.gms.internal.ads;


public class nj implements OE {
    public final Holder a;

    public static final class Holder {
        public Object P;
    }

    public nj(Holder a) {
        this.a = a;
    }

    @Override
    public Object d() {
        return a.P;
    }
}
