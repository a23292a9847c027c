// Stand-in for Firebase components' provider (unserved firebase-components), under the minified name the app's files use.
package C5;

/** Hands out a component once it is there. */
public interface b_2 {
    Object get();
}
