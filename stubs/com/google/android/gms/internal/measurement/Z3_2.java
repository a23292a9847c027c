// Stand-in for one of the measurement SDK's flag sets (unserved play-services-measurement), under the minified name the app's files use.
package com.google.android.gms.internal.measurement;

/** The flags of one set, each read with b(). */
public final class Z3_2 {
    public static final PhenotypeFlag a = PhenotypeFlag.of("Z3_2.a", false);
    public static final PhenotypeFlag b = PhenotypeFlag.of("Z3_2.b", false);
}
