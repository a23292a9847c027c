// Stand-in for Firebase Crashlytics' analytics connector (unserved firebase-crashlytics / analytics), under the minified name the app's files use: the handler used while no analytics connector is there.
package T4;

/** Drops every breadcrumb (nothing to hand it to yet). */
public final class b_2 implements a_2 {
    @Override
    public void j(U4.o_2 message) {
    }
}
