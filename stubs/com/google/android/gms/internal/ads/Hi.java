// Stand-in for an ads SDK internal (unserved ads SDK): a signal over a Context.
package com.google.android.gms.internal.ads;


public class Hi {
    public final android.content.Context context;
    public final java.util.HashSet keys;
    public final es settings;

    public Hi(android.content.Context context, java.util.HashSet keys, es settings) {
        this.context = context;
        this.keys = keys;
        this.settings = settings;
    }
}
