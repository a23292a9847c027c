/*
 * Exposes thirty numbered flag accessors as shared constants. Asked for its value, each one reads
 * one setting from one of two holder objects and returns it either boxed as read or narrowed to an
 * int. An instance stores only its kind. get() switches on that kind: it first touches
 * FlagRegistry.flags, then calls zza() on V2_2.P or O3_2.P and reads one static field's b(). The
 * string lookup side of the FlagProvider contract always answers null, so values come only through
 * the ValueSupplier side.
 */
package app.measurement.task;

import com.google.android.gms.internal.measurement.O3_2;
import com.google.android.gms.internal.measurement.Q3_2;
import com.google.android.gms.internal.measurement.V2_2;
import com.google.android.gms.internal.measurement.X2_2;

import java.util.List;

public final class ConsentFlag implements FlagProvider, ValueSupplier {
    /**
     * Kinds 0 to 29 are the only ones created here. FLAG_0 has no case of its own and falls to
     * default, which reads the same field as FLAG_29.
     */
    public static final ConsentFlag FLAG_0 = new ConsentFlag(0);
    public static final ConsentFlag FLAG_1 = new ConsentFlag(1);
    public static final ConsentFlag FLAG_2 = new ConsentFlag(2);
    public static final ConsentFlag FLAG_3 = new ConsentFlag(3);
    public static final ConsentFlag FLAG_4 = new ConsentFlag(4);
    public static final ConsentFlag FLAG_5 = new ConsentFlag(5);
    public static final ConsentFlag FLAG_6 = new ConsentFlag(6);
    public static final ConsentFlag FLAG_7 = new ConsentFlag(7);
    public static final ConsentFlag FLAG_8 = new ConsentFlag(8);
    public static final ConsentFlag FLAG_9 = new ConsentFlag(9);
    public static final ConsentFlag FLAG_10 = new ConsentFlag(10);
    public static final ConsentFlag FLAG_11 = new ConsentFlag(11);
    public static final ConsentFlag FLAG_12 = new ConsentFlag(12);
    public static final ConsentFlag FLAG_13 = new ConsentFlag(13);
    public static final ConsentFlag FLAG_14 = new ConsentFlag(14);
    public static final ConsentFlag FLAG_15 = new ConsentFlag(15);
    public static final ConsentFlag FLAG_16 = new ConsentFlag(16);
    public static final ConsentFlag FLAG_17 = new ConsentFlag(17);
    public static final ConsentFlag FLAG_18 = new ConsentFlag(18);
    public static final ConsentFlag FLAG_19 = new ConsentFlag(19);
    public static final ConsentFlag FLAG_20 = new ConsentFlag(20);
    public static final ConsentFlag FLAG_21 = new ConsentFlag(21);
    public static final ConsentFlag FLAG_22 = new ConsentFlag(22);
    public static final ConsentFlag FLAG_23 = new ConsentFlag(23);
    public static final ConsentFlag FLAG_24 = new ConsentFlag(24);
    public static final ConsentFlag FLAG_25 = new ConsentFlag(25);
    public static final ConsentFlag FLAG_26 = new ConsentFlag(26);
    public static final ConsentFlag FLAG_27 = new ConsentFlag(27);
    public static final ConsentFlag FLAG_28 = new ConsentFlag(28);
    public static final ConsentFlag FLAG_29 = new ConsentFlag(29);

    /**
     * Selects the branch taken in get(). It is fixed at construction, so each constant always
     * reads the same setting.
     */
    public final int kind;

    /**
     * Any int is accepted. Values outside 1..29 are not rejected; the default branch of get()
     * handles them.
     */
    public ConsentFlag(int kind) {
        this.kind = kind;
    }

    /**
     * Ignores both arguments and always returns null.
     */
    @Override
    public String lookup(String str, String flag) {
        return null;
    }

    /**
     * Reads the setting on every call, since this class keeps no copy. The runtime type depends on
     * kind: Long, Double, String, Boolean or Integer.
     */
    @Override
    public Object get() {
        // reading the registry makes sure its class is initialized first
        List flags = FlagRegistry.flags;
        // Every branch has the same shape: call zza() on a holder, cast it, call getClass() with
        // the result thrown away, then read one field's b(). getClass() throws
        // NullPointerException if zza() returned null, and the cast throws ClassCastException on a
        // wrong holder type, so either failure surfaces before any field is read.
        switch (kind) {
            case 29:
                ((X2_2) V2_2.P.zza()).getClass();
                {
                    Long it = (Long) X2_2.t.b();
                    return it;
                }
            // Integer-returning branches unbox the Long and keep its low 32 bits, so a stored
            // 4294967297 comes back as 1. A null from b() throws NullPointerException here, while
            // the boxed branches pass a null through.
            case 28:
                ((X2_2) V2_2.P.zza()).getClass();
                return (int) ((Long) X2_2.c.b()).longValue();
            case 27:
                ((X2_2) V2_2.P.zza()).getClass();
                {
                    Long it = (Long) X2_2.d.b();
                    return it;
                }
            case 26:
                ((X2_2) V2_2.P.zza()).getClass();
                return (int) ((Long) X2_2.l.b()).longValue();
            case 25:
                ((X2_2) V2_2.P.zza()).getClass();
                return (int) ((Long) X2_2.j.b()).longValue();
            // Kinds 19, 20, 21, 23 and 24 read from the O3_2 holder cast to Q3_2. All other kinds
            // go through V2_2 and X2_2.
            case 24:
                ((Q3_2) O3_2.P.zza()).getClass();
                {
                    // This is the only branch that returns a Double; the cast throws
                    // ClassCastException if b() yields another type.
                    Double it = (Double) Q3_2.b.b();
                    return it;
                }
            case 23:
                ((Q3_2) O3_2.P.zza()).getClass();
                return (int) ((Long) Q3_2.c.b()).longValue();
            case 22:
                ((X2_2) V2_2.P.zza()).getClass();
                return (int) ((Long) X2_2.D.b()).longValue();
            case 21:
                ((Q3_2) O3_2.P.zza()).getClass();
                {
                    Long it = (Long) Q3_2.d.b();
                    return it;
                }
            case 20:
                ((Q3_2) O3_2.P.zza()).getClass();
                {
                    // String and Boolean results (kinds 20 and 19) are returned as read, with no
                    // conversion.
                    String it = (String) Q3_2.e.b();
                    return it;
                }
            case 19:
                ((Q3_2) O3_2.P.zza()).getClass();
                {
                    Boolean it = (Boolean) Q3_2.a.b();
                    return it;
                }
            case 18:
                ((X2_2) V2_2.P.zza()).getClass();
                {
                    Long it = (Long) X2_2.r.b();
                    return it;
                }
            case 17:
                ((X2_2) V2_2.P.zza()).getClass();
                return (int) ((Long) X2_2.k.b()).longValue();
            case 16:
                ((X2_2) V2_2.P.zza()).getClass();
                return (int) ((Long) X2_2.h.b()).longValue();
            case 15:
                ((X2_2) V2_2.P.zza()).getClass();
                {
                    Long it = (Long) X2_2.o.b();
                    return it;
                }
            case 14:
                ((X2_2) V2_2.P.zza()).getClass();
                {
                    Long it = (Long) X2_2.F.b();
                    return it;
                }
            case 13:
                ((X2_2) V2_2.P.zza()).getClass();
                return (int) ((Long) X2_2.I.b()).longValue();
            case 12:
                ((X2_2) V2_2.P.zza()).getClass();
                {
                    Long it = (Long) X2_2.J.b();
                    return it;
                }
            case 11:
                ((X2_2) V2_2.P.zza()).getClass();
                {
                    Long it = (Long) X2_2.a.b();
                    return it;
                }
            case 10:
                ((X2_2) V2_2.P.zza()).getClass();
                {
                    Long it = (Long) X2_2.w.b();
                    return it;
                }
            case 9:
                ((X2_2) V2_2.P.zza()).getClass();
                {
                    Long it = (Long) X2_2.q.b();
                    return it;
                }
            case 8:
                ((X2_2) V2_2.P.zza()).getClass();
                {
                    Long it = (Long) X2_2.s.b();
                    return it;
                }
            case 7:
                ((X2_2) V2_2.P.zza()).getClass();
                {
                    Long it = (Long) X2_2.m.b();
                    return it;
                }
            case 6:
                ((X2_2) V2_2.P.zza()).getClass();
                {
                    Long it = (Long) X2_2.n.b();
                    return it;
                }
            case 5:
                ((X2_2) V2_2.P.zza()).getClass();
                {
                    Long it = (Long) X2_2.g.b();
                    return it;
                }
            case 4:
                ((X2_2) V2_2.P.zza()).getClass();
                {
                    Long it = (Long) X2_2.p.b();
                    return it;
                }
            case 3:
                ((X2_2) V2_2.P.zza()).getClass();
                {
                    Long it = (Long) X2_2.b.b();
                    return it;
                }
            case 2:
                ((X2_2) V2_2.P.zza()).getClass();
                {
                    Long it = (Long) X2_2.x.b();
                    return it;
                }
            case 1:
                ((X2_2) V2_2.P.zza()).getClass();
                {
                    Long it = (Long) X2_2.L.b();
                    return it;
                }
            // Covers kind 0 and any unlisted kind. Like case 29, it reads X2_2.t.
            default:
                ((X2_2) V2_2.P.zza()).getClass();
                {
                    Long it = (Long) X2_2.t.b();
                    return it;
                }
        }
    }
}
