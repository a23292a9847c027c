// Stand-in for Firebase Crashlytics' analytics connector (unserved firebase-crashlytics / analytics), under the minified name the app's files use: the event logger that waits for a logged event to be confirmed.
package q1;

import android.os.Bundle;

/** O is the logger events go to, P the time unit of the wait, Q the lock. */
public final class l_2 implements S4.a_2 {
    public Object O;
    public Object P;
    public Object Q;

    @Override
    public void r(Bundle event) {
        if (O instanceof S4.a_2) {
            ((S4.a_2) O).r(event);
        }
    }
}
