// Stand-in for the holder of one of the measurement SDK's flag sets (unserved play-services-measurement), under the minified name the app's files use.
package com.google.android.gms.internal.measurement;

/** P is the holder; O supplies the flag set K3_2. */
public final class I3 {
    public static final I3 P = new I3();

    public final FlagsSupplier O = new FlagsSupplier(new K3_2());
}
