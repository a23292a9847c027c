// Stand-in for an ads SDK internal (unserved ads SDK): its mediation interstitial listener; P is the remote listener told of each event.
package com.google.android.gms.internal.ads;


public class us implements app.mediation.InterstitialListener {
    public final int kind;
    public Object P;

    public us(int kind) {
        this.kind = kind;
    }
}
