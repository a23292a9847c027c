// Stand-in for Firebase components' deferred handler (unserved firebase-components), under the minified name the app's files use.
package C5;

/** Told when a deferred component becomes available. */
public interface a_2 {
    void e(b_2 provider);
}
