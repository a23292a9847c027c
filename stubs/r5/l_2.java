// Stand-in for a child source of the unserved Firebase Realtime Database, under the minified name the app's files use.
package r5;

/** Where replacement children come from. */
public interface l_2 {
}
