/*
 * Supplies the current thread's context class loader as a PrivilegedAction, so a caller can run it
 * under AccessController.doPrivileged; for any kind, run returns that loader, or null when the
 * security manager refuses access.
 */
package content.data;

import java.security.PrivilegedAction;

public final class ContextClassLoaderAction implements PrivilegedAction {

    /**
     * Selects the switch branch in run; both branches return the same thing, so any int value
     * works.
     */
    public final int kind;

    public ContextClassLoaderAction(int validationType) {
        this.kind = validationType;
    }



   @Override
    public final Object run() {
        ClassLoader classLoader;

        switch (this.kind) {
            case 0:
                classLoader = null;
                try {
                    classLoader = Thread.currentThread().getContextClassLoader();
                } catch (SecurityException e) {
                    // not permitted: fall back to null
                }
                return classLoader;
            default:
                classLoader = null;
                try {
                    classLoader = Thread.currentThread().getContextClassLoader();
                } catch (SecurityException e) {
                    // not permitted: fall back to null
                }
                return classLoader;
        }

    }
}
