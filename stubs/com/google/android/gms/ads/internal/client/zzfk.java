// Stand-in for an ads SDK internal (unserved ads SDK): the audio offload options parcel.
package com.google.android.gms.ads.internal.client;

public final class zzfk {
    public final boolean O;
    public final boolean P;
    public final boolean Q;

    public zzfk(boolean offload, boolean gapless, boolean spatial) {
        this.O = offload;
        this.P = gapless;
        this.Q = spatial;
    }
}
