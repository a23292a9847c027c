// Stand-in for a component of the consent SDK's dependency injection (unserved UMP consent SDK), under the minified name the app's files use.
package l3;

/** A component built from the provider it draws its value from. */
public final class l_2 {
    public final M_2 provider;

    public l_2(M_2 provider) {
        this.provider = provider;
    }
}
