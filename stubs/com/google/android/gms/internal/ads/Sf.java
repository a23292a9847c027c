// Stand-in for an ads SDK internal (unserved ads SDK): a signal built from a Context and request settings.
package com.google.android.gms.internal.ads;


public class Sf {
    public final android.content.Context context;
    public final y5_2 settings;

    public Sf(android.content.Context context, y5_2 settings) {
        this.context = context;
        this.settings = settings;
    }
}
