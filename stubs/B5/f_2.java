// Stand-in for Firebase App Check's wall clock (unserved firebase-appcheck), under the minified name the app's files use; the token code also locks on it.
package B5;

/** The clock the App Check token code reads; kind is the R8 group member it was built as. */
public final class f_2 {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }
}
