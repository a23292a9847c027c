// Stand-in for Firebase Crashlytics' analytics connector (unserved firebase-crashlytics / analytics), under the minified name the app's files use: a breadcrumb message.
package U4;

/** One breadcrumb. */
public interface o_2 {
}
