// Stand-in for an ads SDK internal (unserved ads SDK): an ad overlay: g1() closes it, K() gives its web view holder whose P() reloads it.
package com.google.android.gms.internal.ads;


public class oe {
    public boolean closed;
    public final Holder holder = new Holder();

    public static final class Holder {
        public int reloads;

        public void P() {
            reloads++;
        }
    }

    public void g1() {
        closed = true;
    }

    public Holder K() {
        return holder;
    }
}
