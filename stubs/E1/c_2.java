// Stand-in for Firebase Crashlytics' analytics connector (unserved firebase-crashlytics / analytics), under the minified name the app's files use: the event logger that tags events with the Crashlytics origin.
package E1;

import android.os.Bundle;

/** Logs events through the connector; with no analytics service in this build they go nowhere. */
public final class c_2 implements S4.a_2 {
    public final E4.a_2 connector;
    public final int kind;

    public c_2(E4.a_2 connector, int kind) {
        this.connector = connector;
        this.kind = kind;
    }

    @Override
    public void r(Bundle event) {
    }
}
