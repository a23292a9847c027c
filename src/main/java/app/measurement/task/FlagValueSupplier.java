/*
 * Exposes a fixed set of configuration values as ValueSupplier objects, with one shared instance
 * for each index from 0 to 29. get switches on the index and calls zza() on the holder paired with
 * that case. It then reads the value with b() and converts it to a Boolean, Long, Integer or
 * String, which it returns as Object.
 */
package app.measurement.task;

import com.google.android.gms.internal.measurement.A4_2;
import com.google.android.gms.internal.measurement.B4_2;
import com.google.android.gms.internal.measurement.D4_2;
import com.google.android.gms.internal.measurement.F3_2;
import com.google.android.gms.internal.measurement.H3_2;
import com.google.android.gms.internal.measurement.I3;
import com.google.android.gms.internal.measurement.K3_2;
import com.google.android.gms.internal.measurement.P2_2;
import com.google.android.gms.internal.measurement.R2_2;
import com.google.android.gms.internal.measurement.R3_2;
import com.google.android.gms.internal.measurement.S2_2;
import com.google.android.gms.internal.measurement.T3_2;
import com.google.android.gms.internal.measurement.U2_2;
import com.google.android.gms.internal.measurement.V2_2;
import com.google.android.gms.internal.measurement.X2_2;
import com.google.android.gms.internal.measurement.X3_2;
import com.google.android.gms.internal.measurement.Y2_2;
import com.google.android.gms.internal.measurement.Z3_2;
import com.google.android.gms.internal.measurement.a3_2;
import com.google.android.gms.internal.measurement.b3_2;
import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.e3_2;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.gms.internal.measurement.g4;
import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.gms.internal.measurement.p4_2;
import com.google.android.gms.internal.measurement.r4_2;
import com.google.android.gms.internal.measurement.s4_2;
import com.google.android.gms.internal.measurement.t3_2;
import com.google.android.gms.internal.measurement.u4_2;
import com.google.android.gms.internal.measurement.v3_2;
import com.google.android.gms.internal.measurement.v4_2;
import com.google.android.gms.internal.measurement.x4_2;
import com.google.android.gms.internal.measurement.y4_2;

import java.util.List;

/**
 * Callers pick a value by choosing a FLAG_n constant. The index held in the constant is the only
 * link to the case that reads the value.
 */
public final class FlagValueSupplier implements ValueSupplier {

    /**
     * Each constant's number equals its index. Renumbering these constants without changing the
     * switch cases would make a constant read a different value.
     */
    public static final FlagValueSupplier FLAG_0 = new FlagValueSupplier( 0);
    public static final FlagValueSupplier FLAG_1 = new FlagValueSupplier( 1);
    public static final FlagValueSupplier FLAG_2 = new FlagValueSupplier( 2);
    public static final FlagValueSupplier FLAG_3 = new FlagValueSupplier( 3);
    public static final FlagValueSupplier FLAG_4 = new FlagValueSupplier( 4);
    public static final FlagValueSupplier FLAG_5 = new FlagValueSupplier( 5);
    public static final FlagValueSupplier FLAG_6 = new FlagValueSupplier( 6);
    public static final FlagValueSupplier FLAG_7 = new FlagValueSupplier( 7);
    public static final FlagValueSupplier FLAG_8 = new FlagValueSupplier( 8);
    public static final FlagValueSupplier FLAG_9 = new FlagValueSupplier( 9);
    public static final FlagValueSupplier FLAG_10 = new FlagValueSupplier( 10);
    public static final FlagValueSupplier FLAG_11 = new FlagValueSupplier( 11);
    public static final FlagValueSupplier FLAG_12 = new FlagValueSupplier( 12);
    public static final FlagValueSupplier FLAG_13 = new FlagValueSupplier( 13);
    public static final FlagValueSupplier FLAG_14 = new FlagValueSupplier( 14);
    public static final FlagValueSupplier FLAG_15 = new FlagValueSupplier( 15);
    public static final FlagValueSupplier FLAG_16 = new FlagValueSupplier( 16);
    public static final FlagValueSupplier FLAG_17 = new FlagValueSupplier( 17);
    public static final FlagValueSupplier FLAG_18 = new FlagValueSupplier( 18);
    public static final FlagValueSupplier FLAG_19 = new FlagValueSupplier( 19);
    public static final FlagValueSupplier FLAG_20 = new FlagValueSupplier( 20);
    public static final FlagValueSupplier FLAG_21 = new FlagValueSupplier( 21);
    public static final FlagValueSupplier FLAG_22 = new FlagValueSupplier( 22);
    public static final FlagValueSupplier FLAG_23 = new FlagValueSupplier( 23);
    public static final FlagValueSupplier FLAG_24 = new FlagValueSupplier( 24);
    public static final FlagValueSupplier FLAG_25 = new FlagValueSupplier( 25);
    public static final FlagValueSupplier FLAG_26 = new FlagValueSupplier( 26);
    public static final FlagValueSupplier FLAG_27 = new FlagValueSupplier( 27);
    public static final FlagValueSupplier FLAG_28 = new FlagValueSupplier( 28);
    public static final FlagValueSupplier FLAG_29 = new FlagValueSupplier( 29);

    /**
     * Selects the switch case in get. Values outside 0 to 28, including negatives and anything
     * above 29, fall to the default branch and read the same value as FLAG_29.
     */
    public final int index;

    public FlagValueSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object get() {
        // Touching the registry makes sure it is initialized before any flag is read.
        List flags = FlagRegistry.flags;
        // In every case the zza() call comes before the b() read on the companion class, and a new
        // case should keep that pairing and order. Each cast on the result of b() must match the
        // stored type, or get throws ClassCastException. A null Boolean or Long throws
        // NullPointerException when it is unboxed.
        switch (index) {
            case 0:
                V2_2.P.zza();
                // The value is returned as a long and autoboxed to Long, so callers of FLAG_0 must
                // cast the result to Long, not Integer.
                return ((Long) X2_2.u.b()).longValue();

            case 1:
                R3_2.P.O.zza();
                return ((Boolean) T3_2.a.b()).booleanValue();

            case 2:
                k3_2.P.O.zza();
                return ((Boolean) m3_2.b.b()).booleanValue();

            case 3:
                V2_2.P.zza();
                // The stored Long is narrowed with an int cast, which keeps only the low 32 bits.
                // For example, 4294967301 comes back as 5, and 2147483648 comes back as
                // -2147483648. The result is boxed as an Integer.
                return (int) ((Long) X2_2.B.b()).longValue();

            case 4:
                k3_2.P.O.zza();
                return ((Boolean) m3_2.a.b()).booleanValue();

            case 5:
                k3_2.P.O.zza();
                return ((Boolean) m3_2.c.b()).booleanValue();

            case 6:
                y4_2.P.O.zza();
                return ((Boolean) A4_2.a.b()).booleanValue();

            case 7:
                F3_2.P.O.zza();
                return ((Boolean) H3_2.a.b()).booleanValue();

            case 8:
                I3.P.O.zza();
                return ((Boolean) K3_2.a.b()).booleanValue();

            case 9:
                V2_2.P.zza();
                // The String is returned as it is. A null from b() passes through the cast and
                // reaches the caller as null.
                return (String) X2_2.f.b();

            case 10:
                v4_2.P.O.zza();
                return ((Boolean) x4_2.a.b()).booleanValue();

            case 11:
                B4_2.P.O.zza();
                return ((Boolean) D4_2.a.b()).booleanValue();

            case 12:
                e3_2.P.O.zza();
                return ((Boolean) g3_2.a.b()).booleanValue();

            case 13:
                t3_2.P.O.zza();
                return ((Boolean) v3_2.a.b()).booleanValue();

            case 14:
                V2_2.P.zza();
                // This case uses the same int narrowing as index 3, applied to a different long
                // field.
                return (int) ((Long) X2_2.E.b()).longValue();

            case 15:
                s4_2.P.O.zza();
                return ((Boolean) u4_2.a.b()).booleanValue();

            case 16:
                Y2_2.P.O.zza();
                // Index 16 narrows a long taken from a different holder pair, and again returns an
                // Integer.
                return (int) ((Long) a3_2.a.b()).longValue();

            case 17:
                P2_2.P.O.zza();
                return ((Boolean) R2_2.a.b()).booleanValue();

            case 18:
                S2_2.P.O.zza();
                return ((Boolean) U2_2.a.b()).booleanValue();

            case 19:
                b3_2.P.O.zza();
                return ((Boolean) d3_2.a.b()).booleanValue();

            case 20:
                b3_2.P.O.zza();
                return ((Boolean) d3_2.b.b()).booleanValue();

            case 21:
                V2_2.P.zza();
                // Index 21 reads a String from the same class as index 9, using field e instead of
                // f.
                return (String) X2_2.e.b();

            case 22:
                // Indexes 22 to 24 use the same zza() call and read three fields of one class.
                // They differ only in which field b() is called on.
                g4.P.zza();
                return ((Boolean) i4_2.b.b()).booleanValue();

            case 23:
                g4.P.zza();
                return ((Boolean) i4_2.a.b()).booleanValue();

            case 24:
                g4.P.zza();
                return ((Boolean) i4_2.c.b()).booleanValue();

            case 25:
                V2_2.P.zza();
                // The value is narrowed to int, as for indexes 3, 14 and 16.
                return (int) ((Long) X2_2.A.b()).longValue();

            case 26:
                // Indexes 26 and 27 read two Boolean fields of one class after the same zza()
                // call, as do 19 and 20, and also 2, 4 and 5.
                p4_2.P.O.zza();
                return ((Boolean) r4_2.a.b()).booleanValue();

            case 27:
                p4_2.P.O.zza();
                return ((Boolean) r4_2.b.b()).booleanValue();

            case 28:
                X3_2.P.O.zza();
                return ((Boolean) Z3_2.a.b()).booleanValue();

            // Index 29 and every unlisted index land here, so an out-of-range index returns a
            // Boolean instead of failing.
            default:
                X3_2.P.O.zza();
                return ((Boolean) Z3_2.b.b()).booleanValue();
        }
    }
}
