// Stand-in for an ads SDK internal (unserved ads SDK): a holder of its scheduled executor, i.
package com.google.android.gms.internal.ads;

public class Xc {
    public Object i;

    public Xc() {
    }
}
