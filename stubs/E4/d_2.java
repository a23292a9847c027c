// Stand-in for Firebase Crashlytics' analytics connector (unserved firebase-crashlytics / analytics), under the minified name the app's files use: a listener registration handle.
package E4;

/** Handle of a registered analytics listener. */
public interface d_2 {
}
