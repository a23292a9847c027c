// Stand-in for Firebase components' provider (firebase-common, -components and -installations are served, but without the members and names the app's files call; one class can't stand twice), under the minified name the app's files use.
package C5;

/** Hands out a component once it is there. */
public interface b_2 {
    Object get();
}
