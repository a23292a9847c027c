// Stand-in for an ads SDK internal (unserved ads SDK): its media player's track output.
package com.google.android.gms.internal.ads;


public interface r0_2 {
    void b(m2_2 format);
}
