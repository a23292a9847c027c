// Stand-in for an ads SDK internal (unserved ads SDK): a timer.
package com.google.android.gms.internal.ads;


public class ut {
    public ut() {
    }
}
