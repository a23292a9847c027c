// Stand-in for the Realtime Database's log wrapper (unserved Firebase Realtime Database), under the minified name the app's files use.
package f6;

import android.util.Log;

/** Writes debug lines of one component to the Android log; l() tells whether debug is on. */
public final class c_2 {
    public final String component;

    public c_2(String component) {
        this.component = component;
    }

    public boolean l() {
        return Log.isLoggable("RepoOperation", Log.DEBUG);
    }

    public void d(String message, Throwable error) {
        Log.d("RepoOperation", component + ": " + message, error);
    }
}
