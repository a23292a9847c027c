// Stand-in for Firebase Crashlytics' analytics connector (unserved firebase-crashlytics / analytics), under the minified name the app's files use: the analytics listener with its breadcrumb and event receivers.
package O1;

/** P receives events, Q breadcrumbs. */
public final class b_2 {
    public final int kind;
    public final boolean flag;
    public Object P;
    public Object Q;

    public b_2(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
