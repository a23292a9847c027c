// Stand-in for the Realtime Database's query spec (unserved Firebase Realtime Database), under the minified name the app's files use.
package o5;

/** A query: its path (a) and its parameters (b). */
public final class h_2 {
    public final j5.f_2 a;
    public final o5.h_2.Params b;

    /** The query's parameters; a() gives them as the map the server takes. */
    public static final class Params {
        public final java.util.HashMap values;

        public Params(java.util.HashMap values) {
            this.values = values;
        }

        public java.util.HashMap a() {
            return new java.util.HashMap(values);
        }
    }

    public h_2(j5.f_2 path, Params params) {
        this.a = path;
        this.b = params;
    }
}
