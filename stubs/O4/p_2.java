// Stand-in for Firebase components' deferred component (firebase-common, -components and -installations are served, but without the members and names the app's files call; one class can't stand twice), under the minified name the app's files use.
package O4;

/** A component that may arrive later; the handler is told when it does. */
public interface p_2 {
    void a(C5.a_2 handler);
}
