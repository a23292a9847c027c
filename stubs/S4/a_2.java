// Stand-in for Firebase Crashlytics' analytics connector (unserved firebase-crashlytics / analytics), under the minified name the app's files use: the analytics event logger.
package S4;

import android.os.Bundle;

/** Logs one analytics event given as a bundle. */
public interface a_2 {
    void r(Bundle event);
}
