// Stand-in for Firebase Crashlytics' analytics connector (unserved firebase-crashlytics / analytics), under the minified name the app's files use: the breadcrumb handler.
package T4;

/** Takes one breadcrumb message. */
public interface a_2 {
    void j(U4.o_2 message);
}
