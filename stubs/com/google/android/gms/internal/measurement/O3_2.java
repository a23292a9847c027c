// Stand-in for the holder of one of the measurement SDK's flag sets (unserved play-services-measurement), under the minified name the app's files use.
package com.google.android.gms.internal.measurement;

/** P is the holder; zza() returns the flag set Q3_2. */
public final class O3_2 {
    public static final O3_2 P = new O3_2();

    private final Q3_2 flags = new Q3_2();

    public Object zza() {
        return flags;
    }
}
