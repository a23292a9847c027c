// Stand-in for one of the measurement SDK's flag sets (unserved play-services-measurement), under the minified name the app's files use.
package com.google.android.gms.internal.measurement;

/** The flags of one set, each read with b(). */
public final class X2_2 {
    /**
     * Each flag's b() returns the Long or String default given here, because no server value is
     * ever set in this stub.
     */
    public static final PhenotypeFlag A = PhenotypeFlag.of("X2_2.A", 0L);
    public static final PhenotypeFlag B = PhenotypeFlag.of("X2_2.B", 0L);
    public static final PhenotypeFlag D = PhenotypeFlag.of("X2_2.D", 0L);
    public static final PhenotypeFlag E = PhenotypeFlag.of("X2_2.E", 0L);
    public static final PhenotypeFlag F = PhenotypeFlag.of("X2_2.F", 0L);
    public static final PhenotypeFlag I = PhenotypeFlag.of("X2_2.I", 0L);
    public static final PhenotypeFlag J = PhenotypeFlag.of("X2_2.J", 0L);
    public static final PhenotypeFlag L = PhenotypeFlag.of("X2_2.L", 0L);
    public static final PhenotypeFlag a = PhenotypeFlag.of("X2_2.a", 0L);
    public static final PhenotypeFlag b = PhenotypeFlag.of("X2_2.b", 0L);
    public static final PhenotypeFlag c = PhenotypeFlag.of("X2_2.c", 0L);
    public static final PhenotypeFlag d = PhenotypeFlag.of("X2_2.d", 0L);
    public static final PhenotypeFlag e = PhenotypeFlag.of("X2_2.e", "");
    public static final PhenotypeFlag f = PhenotypeFlag.of("X2_2.f", "");
    public static final PhenotypeFlag g = PhenotypeFlag.of("X2_2.g", 0L);
    public static final PhenotypeFlag h = PhenotypeFlag.of("X2_2.h", 0L);
    public static final PhenotypeFlag j = PhenotypeFlag.of("X2_2.j", 0L);
    public static final PhenotypeFlag k = PhenotypeFlag.of("X2_2.k", 0L);
    public static final PhenotypeFlag l = PhenotypeFlag.of("X2_2.l", 0L);
    public static final PhenotypeFlag m = PhenotypeFlag.of("X2_2.m", 0L);
    public static final PhenotypeFlag n = PhenotypeFlag.of("X2_2.n", 0L);
    public static final PhenotypeFlag o = PhenotypeFlag.of("X2_2.o", 0L);
    public static final PhenotypeFlag p = PhenotypeFlag.of("X2_2.p", 0L);
    public static final PhenotypeFlag q = PhenotypeFlag.of("X2_2.q", 0L);
    public static final PhenotypeFlag r = PhenotypeFlag.of("X2_2.r", 0L);
    public static final PhenotypeFlag s = PhenotypeFlag.of("X2_2.s", 0L);
    public static final PhenotypeFlag t = PhenotypeFlag.of("X2_2.t", 0L);
    public static final PhenotypeFlag u = PhenotypeFlag.of("X2_2.u", 0L);
    public static final PhenotypeFlag w = PhenotypeFlag.of("X2_2.w", 0L);
    public static final PhenotypeFlag x = PhenotypeFlag.of("X2_2.x", 0L);
}
