// Stand-in for the holder of one of the measurement SDK's flag sets (unserved play-services-measurement), under the minified name the app's files use.
package com.google.android.gms.internal.measurement;

/** P is the holder; O supplies the flag set x4_2. */
public final class v4_2 {
    public static final v4_2 P = new v4_2();

    public final FlagsSupplier O = new FlagsSupplier(new x4_2());
}
