// Stand-in for a JSON source of unserved library code, under the minified name the app's files use.
package U2;

/** A source that an empty parser reads nothing from. */
public interface l_2 {
}
