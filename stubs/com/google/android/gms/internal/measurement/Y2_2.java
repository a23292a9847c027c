// Stand-in for the holder of one of the measurement SDK's flag sets (unserved play-services-measurement), under the minified name the app's files use.
package com.google.android.gms.internal.measurement;

/** P is the holder; O supplies the flag set a3_2. */
public final class Y2_2 {
    public static final Y2_2 P = new Y2_2();

    public final FlagsSupplier O = new FlagsSupplier(new a3_2());
}
