// Stand-in for Firebase App Check's attestation request (unserved firebase-appcheck), under the minified name the app's files use.
package Q4;

/** The request a token fetch starts from; kind is the R8 group member it was built as. */
public final class d_2 {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }
}
