// Stand-in for an ads SDK internal (unserved ads SDK): a request listener pair.
package com.google.android.gms.internal.ads;


public class Sg {
    public final Object callback;
    public final Wc listener;

    public Sg(Object callback, Wc listener) {
        this.callback = callback;
        this.listener = listener;
    }
}
