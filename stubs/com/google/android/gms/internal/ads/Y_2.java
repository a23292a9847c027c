// Stand-in for an ads SDK internal (unserved ads SDK): its media player's extractor output.
package com.google.android.gms.internal.ads;


public interface Y_2 {
    r0_2 q(int id, int type);
}
