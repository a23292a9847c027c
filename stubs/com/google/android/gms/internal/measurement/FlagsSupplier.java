// Stand-in for the measurement SDK's memoising supplier of a flag set (unserved play-services-measurement), under the minified name the app's files use.
package com.google.android.gms.internal.measurement;

/** Hands out the one flag set it was built with; zza() is the read that loads it. */
public final class FlagsSupplier {
    private final Object flags;

    FlagsSupplier(Object flags) {
        this.flags = flags;
    }

    public Object zza() {
        return flags;
    }
}
