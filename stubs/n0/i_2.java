// Stand-in for Firebase Crashlytics' analytics connector (unserved firebase-crashlytics / analytics), under the minified name the app's files use: the store a registry can be built on.
package n0;

/** A breadcrumb store. */
public interface i_2 {
}
