// Stand-in for an ads SDK internal (unserved ads SDK): the audio offload preferences of its media player, built from AudioOffloadOptions.
package com.google.android.gms.internal.ads;


public class FG {
    public final Object options;

    public FG(Object options) {
        this.options = options;
    }
}
