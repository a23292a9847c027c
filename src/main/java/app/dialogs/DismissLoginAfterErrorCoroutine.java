/*
 * Coroutine body whose only effect is to hide the login dialog's progress.
 * LoginConnectionCheckCoroutine launches it on a main scope after showing the offline snackbar.
 * invoke makes a fresh copy through create and runs invokeSuspend once, without suspending.
 */
package app.dialogs;

import androidx.annotation.NonNull;

import ecz.solutions.dialog_fragments.UserLoginGmail;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class DismissLoginAfterErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserLoginGmail loginDialog;


    public DismissLoginAfterErrorCoroutine(UserLoginGmail userLoginGmail, Continuation continuation) {
        super(2, continuation);
        this.loginDialog = userLoginGmail;
    }

    @NonNull
    @Override
    public final Continuation create(Object obj, @NonNull Continuation continuation) {
        return new DismissLoginAfterErrorCoroutine(loginDialog, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DismissLoginAfterErrorCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NonNull Object obj) {
        // A failed resume value is rethrown here, and in that case hideProgress is never reached.
        ResultKt.throwOnFailure(obj);
        loginDialog.hideProgress();
        return Unit.INSTANCE;
    }
}
