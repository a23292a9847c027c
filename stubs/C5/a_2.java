// Stand-in for Firebase components' deferred handler (firebase-common, -components and -installations are served, but without the members and names the app's files call; one class can't stand twice), under the minified name the app's files use.
package C5;

/** Told when a deferred component becomes available. */
public interface a_2 {
    void e(b_2 provider);
}
