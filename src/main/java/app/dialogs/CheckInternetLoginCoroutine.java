/*
 * Coroutine body for a UserLoginGmail dialog that checks connectivity once. When the device is
 * offline, it warns the user and launches DismissLoginCoroutine to hide the dialog's progress.
 * invoke builds a fresh instance through create, which binds the captured dialog to the new
 * continuation, then runs invokeSuspend straight through. The body never suspends and always
 * returns Unit.
 */
package app.dialogs;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.snackbar.SnackbarUtils;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import ecz.solutions.R;
import ecz.solutions.dialog_fragments.UserLoginGmail;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class CheckInternetLoginCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Dialog whose binding, strings and progress the body uses; every instance made by create gets
     * a copy of it.
     */
    public final UserLoginGmail loginDialog;


    public CheckInternetLoginCoroutine(UserLoginGmail userLoginGmail, Continuation continuation) {
        super(2, continuation);
        this.loginDialog = userLoginGmail;
    }

    @NonNull
    @Override
    public final Continuation create(Object obj, @NonNull Continuation continuation) {
        // The scope argument is ignored; only the dialog is carried over to the new instance.
        return new CheckInternetLoginCoroutine(loginDialog, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CheckInternetLoginCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NonNull Object obj) {
        // Rethrows if the resumed value is a failure result, so a passed-in exception stops the
        // body before the connectivity check.
        ResultKt.throwOnFailure(obj);
        // With a connection nothing happens. Offline, a long snackbar is shown on the parent
        // container first, then a DismissLoginCoroutine for the same dialog is handed to BuildersKt.launch.
        if (!util.AppUtils.hasInternetDefault(null, 3)) {
            ConstraintLayout parentContainer = loginDialog.binding.parentContainer;
            Intrinsics.checkNotNullExpressionValue(parentContainer, "idParentContainer");
            String string = loginDialog.getString(R.string.check_internet_connection);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            SnackbarUtils.show(parentContainer, string, BaseTransientBottomBar.LENGTH_LONG);
            // Launched on a new MainScope with default start, so hiding the progress runs as a
            // separately dispatched main-thread job, not inside this call.
            BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DismissLoginCoroutine(loginDialog, null));
        }
        return Unit.INSTANCE;
    }
}
