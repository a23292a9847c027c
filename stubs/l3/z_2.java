// Stand-in for the consent SDK's provider check (unserved UMP consent SDK), under the minified name the app's files use.
package l3;

/** c checks that a provider is there before a component is built from it. */
public final class z_2 {
    private z_2() {
    }

    public static void c(Object provider) {
        if (provider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
