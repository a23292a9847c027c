// Stand-in for Firebase Crashlytics' analytics connector (unserved firebase-crashlytics / analytics), under the minified name the app's files use: registering a listener for one event origin.
package E4;

/** Registers listener for events of origin; null when the connector refuses it. */
public interface b_2 {
    d_2 a(String origin, O1.b_2 listener);
}
