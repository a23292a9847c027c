// Stand-in for Firebase App Check's exchange steps (unserved firebase-appcheck), under the minified name the app's files use: no App Check service can be reached from this build, so the exchange always refuses.
package L4;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

/** Kind 1 sends the request to the App Check service and is refused; kind 0 hands the answer on. */
public final class b_2 implements SuccessContinuation {
    public final Object provider;
    public final int kind;

    public b_2(Object provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Task then(Object result) {
        if (kind == 1) {
            return Tasks.forException(new FirebaseException("The App Check service is not available"));
        }
        return Tasks.forResult(result);
    }
}
