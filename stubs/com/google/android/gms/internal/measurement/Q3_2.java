// Stand-in for one of the measurement SDK's flag sets (unserved play-services-measurement), under the minified name the app's files use.
package com.google.android.gms.internal.measurement;

/** The flags of one set, each read with b(). */
public final class Q3_2 {
    public static final PhenotypeFlag a = PhenotypeFlag.of("Q3_2.a", false);
    public static final PhenotypeFlag b = PhenotypeFlag.of("Q3_2.b", 0.0);
    public static final PhenotypeFlag c = PhenotypeFlag.of("Q3_2.c", 0L);
    public static final PhenotypeFlag d = PhenotypeFlag.of("Q3_2.d", 0L);
    public static final PhenotypeFlag e = PhenotypeFlag.of("Q3_2.e", "");
}
