// Stand-in for Firebase App Check's token-response step (unserved firebase-appcheck), under the minified name the app's files use.
package A6;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Kind 8: hands the service's answer on as the step's result. */
public final class l_2 implements SuccessContinuation {
    public final int kind;

    public l_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Task then(Object result) {
        return Tasks.forResult(result);
    }
}
