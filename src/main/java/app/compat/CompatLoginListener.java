/*
 * Each failure launches LoginConnectionCheckCoroutine on a new scope dispatched to IO, passing the
 * dialog and the exception, so that work runs off the calling thread.
 */
package app.compat;

import com.google.android.gms.tasks.OnFailureListener;

import app.dialogs.LoginConnectionCheckCoroutine;
import ecz.solutions.dialog_fragments.UserLoginGmail;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/** Failure listener of the one-tap sign-in request: the connection check says why on the login dialog. */
public final class CompatLoginListener implements OnFailureListener {
    public final UserLoginGmail dialog;
    public final int kind;

    public CompatLoginListener(UserLoginGmail dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception exception) {
        // launch does not wait, so onFailure returns before the coroutine has run.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginConnectionCheckCoroutine(dialog, exception, null));
    }
}
