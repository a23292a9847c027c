// Stand-in for Firebase App Check's internal token provider interface (unserved firebase-appcheck), under the minified name the app's files use.
package K4;

import com.google.android.gms.tasks.Task;

/** Fetches an App Check token. */
public interface a_2 {
    Task a();
}
