// Stand-in for a provider of Play Integrity's dependency injection built from two others (unserved play-integrity), under the minified name the app's files use.
package q1;

/** Kind 16: provides the values of its two providers (the context and the service name) together. */
public final class r_2 implements k4.a_2 {
    public final int kind;
    public final k4.a_2 first;
    public final k4.a_2 second;

    public r_2(int kind, k4.a_2 first, k4.a_2 second, boolean unused) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object zza_3() {
        return new Object[] {first.zza_3(), second.zza_3()};
    }
}
