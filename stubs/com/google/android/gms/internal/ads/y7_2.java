// Stand-in for an ads SDK internal (unserved ads SDK): a media transformation.
package com.google.android.gms.internal.ads;


public class y7_2 {
    public y7_2() {
    }
}
