// Stand-in for an ads SDK internal (unserved ads SDK): a signal collector.
package com.google.android.gms.internal.ads;


public class Uf {
    public Uf() {
    }
}
