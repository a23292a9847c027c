// Stand-in for Firebase Crashlytics' analytics connector (unserved firebase-crashlytics / analytics), under the minified name the app's files use: the analytics connector.
package E4;

/** The analytics connector component. */
public interface a_2 {
}
