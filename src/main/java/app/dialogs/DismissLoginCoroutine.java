/*
 * Coroutine body that CheckInternetLoginCoroutine launches when no connection is found; its only
 * effect is hideProgress on the captured login dialog. invoke creates a fresh instance bound to
 * the given continuation and runs invokeSuspend to completion with Unit.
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

public final class DismissLoginCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final UserLoginGmail loginDialog;

    public DismissLoginCoroutine(UserLoginGmail userLoginGmail, Continuation continuation) {
        super(2, continuation);
        this.loginDialog = userLoginGmail;
    }

    @NonNull
    @Override
    public final Continuation create(Object obj, @NonNull Continuation continuation) {
        return new DismissLoginCoroutine(loginDialog, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DismissLoginCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NonNull Object obj) {
        // Rethrows a failure result before touching the dialog, so hideProgress is skipped in that
        // case.
        ResultKt.throwOnFailure(obj);
        loginDialog.hideProgress();
        return Unit.INSTANCE;
    }
}
