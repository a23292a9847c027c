// Stand-in for an ads SDK internal (unserved ads SDK): its media player's track selection step: infos for one track group.
package com.google.android.gms.internal.ads;


public interface KI {
    rw a(int rendererIndex, gi group, int[] support);
}
