// Stand-in for a background call's completion holder (not served library): the listener its result goes to.
package install;

public final class InvalidInstallerBinding {
    public final Object listener;

    public InvalidInstallerBinding(Object listener) {
        this.listener = listener;
    }
}
