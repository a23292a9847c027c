// Stand-in for Firebase Sessions' settings provider (unserved Firebase Sessions), under the minified name the app's files use.
package W;

import kotlin.coroutines.Continuation;

/** Session settings: enabled, sampling rate, restart timeout; z refreshes them, p tells if stale. */
public interface c_2 {
    Boolean d();

    Double h();

    T7.a_2 s();

    Object z(Continuation continuation);

    boolean p();
}
