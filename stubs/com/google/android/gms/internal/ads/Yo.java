// Stand-in for an ads SDK internal (unserved ads SDK): the holder of a remote ad's binder proxy.
package com.google.android.gms.internal.ads;


public final class Yo {
    public final s5_2 c;

    public Yo(s5_2 remote) {
        this.c = remote;
    }
}
