// Stand-in for an ads SDK internal (unserved ads SDK): a client built from a Context and client configuration.
package com.google.android.gms.internal.ads;


public class Dc {
    public final android.content.Context context;
    public final Object config;

    public Dc(android.content.Context context, Object config) {
        this.context = context;
        this.config = config;
    }
}
