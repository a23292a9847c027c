// Stand-in for a provider of the consent SDK's dependency injection (unserved UMP consent SDK), under the minified name the app's files use.
package l3;

/** b provides the consent SDK's shared executor. */
public final class y_2 implements M_2 {
    public static final y_2 b = new y_2();

    private final java.util.concurrent.Executor executor = java.util.concurrent.Executors.newSingleThreadExecutor();

    @Override
    public Object zza_3() {
        return executor;
    }
}
