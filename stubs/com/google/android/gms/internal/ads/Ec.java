// Stand-in for an ads SDK internal (unserved ads SDK): a result listener.
package com.google.android.gms.internal.ads;


public class Ec {
    public Ec() {
    }
}
