// Stand-in for a small holder class of unserved Firebase code (Crashlytics breadcrumb handler, App
// Check storage helper), under the minified name the app's files use.
package u7;

/** Holds one object in O; as a breadcrumb handler it keeps the latest breadcrumb there. */
public final class d_2 implements T4.a_2 {
    public Object O;

    @Override
    public void j(U4.o_2 message) {
        O = message;
    }
}
