// Stand-in for the holder of one of the measurement SDK's flag sets (unserved play-services-measurement), under the minified name the app's files use.
package com.google.android.gms.internal.measurement;

/** P is the holder; zza() returns the flag set X2_2. */
public final class V2_2 {
    public static final V2_2 P = new V2_2();

    private final X2_2 flags = new X2_2();

    public Object zza() {
        return flags;
    }
}
