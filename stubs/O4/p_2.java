// Stand-in for Firebase components' deferred component (unserved firebase-components), under the minified name the app's files use.
package O4;

/** A component that may arrive later; the handler is told when it does. */
public interface p_2 {
    void a(C5.a_2 handler);
}
