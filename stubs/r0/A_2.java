// Stand-in for a registered menu provider of androidx.core's MenuHostHelper (androidx.core internals the served library keeps private), under the minified name the app's files use.
package r0;

/** A menu provider a; p() asks it to handle the selected item. */
public final class A_2 {
    /** The provider's answer to a selected item. */
    public interface Provider {
        boolean p();
    }

    public final Provider a;

    public A_2(Provider provider) {
        this.a = provider;
    }
}
