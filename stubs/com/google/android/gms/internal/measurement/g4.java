// Stand-in for the holder of one of the measurement SDK's flag sets (unserved play-services-measurement), under the minified name the app's files use.
package com.google.android.gms.internal.measurement;

/** P is the holder; zza() returns the flag set i4_2; b() reads it, loading it on first use. */
public final class g4 {
    public static final g4 P = new g4();

    private final i4_2 flags = new i4_2();

    public Object zza() {
        return flags;
    }

    public static void b() {
        P.zza();
    }
}
