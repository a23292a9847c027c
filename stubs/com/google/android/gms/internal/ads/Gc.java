// Stand-in for a view binding that R8 placed among the ads SDK internals (unserved ads SDK): views O, P, Q, R.
package com.google.android.gms.internal.ads;


public class Gc {
    public Object O;
    public Object P;
    public Object Q;
    public Object R;

    public Gc() {
    }

    public Gc(Object O, Object P, Object Q, Object R) {
        this.O = O;
        this.P = P;
        this.Q = Q;
        this.R = R;
    }
}
