// Stand-in for the Realtime Database's node filter (unserved Firebase Realtime Database), under the minified name the app's files use.
package m5;

/** Applies changes to a cached node, reporting each child change to a listener. */
public interface d_2 {
    r5.m_2 f(r5.m_2 cache, r5.s_2 priority);

    r5.m_2 i(r5.m_2 cache, r5.c_2 key, r5.s_2 node, j5.f_2 path, p5.a_2 source, l3.k listener);

    r5.m_2 o(r5.m_2 cache, r5.m_2 data, l3.k listener);

    boolean p();

    r5.l_2 q();

    d_2 l();
}
