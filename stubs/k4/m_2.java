// Stand-in for Play Integrity's memoising provider (unserved play-integrity), under the minified name the app's files use.
package k4;

/** a wraps a provider so its value is made once and then reused. */
public final class m_2 implements a_2 {
    private static final Object UNSET = new Object();

    private final a_2 delegate;
    private volatile Object value = UNSET;

    private m_2(a_2 delegate) {
        this.delegate = delegate;
    }

    public static a_2 a(a_2 provider) {
        return provider instanceof m_2 ? provider : new m_2(provider);
    }

    @Override
    public Object zza_3() {
        Object result = value;
        if (result == UNSET) {
            synchronized (this) {
                result = value;
                if (result == UNSET) {
                    result = delegate.zza_3();
                    value = result;
                }
            }
        }
        return result;
    }
}
