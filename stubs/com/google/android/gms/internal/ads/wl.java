// Stand-in for an ads SDK internal (unserved ads SDK): a network state source.
package com.google.android.gms.internal.ads;


public class wl {
    public wl() {
    }
}
