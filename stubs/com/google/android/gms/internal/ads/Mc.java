// Stand-in for an ads SDK internal (unserved ads SDK): a result dispatcher built from a Context and listener.
package com.google.android.gms.internal.ads;


public class Mc {
    public final android.content.Context context;
    public final Object listener;

    public Mc(android.content.Context context, Object listener) {
        this.context = context;
        this.listener = listener;
    }
}
