// Stand-in for an ads SDK internal (unserved ads SDK): a signal source.
package com.google.android.gms.internal.ads;


public class Lp {
    public Lp() {
    }
}
