// Stand-in for an ads SDK internal (unserved ads SDK): a media extractor.
package com.google.android.gms.internal.ads;


public class W_2 {
    public W_2() {
    }
}
