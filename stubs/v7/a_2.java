// Stand-in for a marker interface of unserved library code, under the minified name the app's files use.
package v7;

/** Marks the merged helper class; nothing is called through it here. */
public interface a_2 {
}
