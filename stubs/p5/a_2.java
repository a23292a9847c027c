// Stand-in for a predicate of the unserved Firebase Realtime Database, under the minified name the app's files use.
package p5;

/** Tests one object. */
public interface a_2 {
    boolean n(Object obj);
}
