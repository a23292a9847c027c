// Stand-in for a provider interface of unserved Firebase/datatransport code, under the minified name the app's files use.
package A4;

/** Hands out one value. */
public interface k {
    Object get();
}
