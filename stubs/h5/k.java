// Stand-in for the Realtime Database connection's open listen (unserved Firebase Realtime Database), under the minified name the app's files use.
package h5;

/** One listen held by the connection: its callback, query (b), tag (d) and hash. */
public final class k {
    public final Object a;
    public final m_2 b;
    public final Long d;
    public final j5.z_2 c;

    public k(Object callback, m_2 query, Long tag, j5.z_2 hash) {
        this.a = callback;
        this.b = query;
        this.d = tag;
        this.c = hash;
    }
}
