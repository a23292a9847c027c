/*
 * Coroutine body that picks how a login error is reported, based on a single connectivity check.
 * Online, the captured exception is passed to ShowLoginErrorCoroutine. Offline, a long snackbar
 * with the check_internet_connection string appears on the dialog's parent container, and
 * DismissLoginAfterErrorCoroutine hides the progress. Both follow-ups are launched on a new
 * MainScope, and invokeSuspend itself never suspends.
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

public final class LoginConnectionCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserLoginGmail loginDialog;
    /**
     * Login failure to report; it is carried unchanged into every copy made by create and into
     * ShowLoginErrorCoroutine.
     */
    public final Exception error;


    public LoginConnectionCheckCoroutine(UserLoginGmail userLoginGmail, Exception error, Continuation continuation) {
        super(2, continuation);
        this.loginDialog = userLoginGmail;
        this.error = error;
    }

    @NonNull
    @Override
    public final Continuation create(Object obj, @NonNull Continuation continuation) {
        return new LoginConnectionCheckCoroutine(loginDialog, error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoginConnectionCheckCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NonNull Object obj) {
        Unit unit;
        // A failed resume value is rethrown before the check, so neither follow-up is launched.
        ResultKt.throwOnFailure(obj);
        // unit stays null only when offline, and that selects the branch below. Online, a
        // ShowLoginErrorCoroutine carrying the error is handed to BuildersKt.launch.
        if (util.AppUtils.hasInternetDefault(null, 3)) {
            // ShowLoginErrorCoroutine calls hideProgress itself, so the online path needs no
            // separate dismiss coroutine.
            BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowLoginErrorCoroutine(loginDialog, error, null));
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            ConstraintLayout parentContainer = loginDialog.binding.parentContainer;
            // Throws NullPointerException naming idParentContainer if the binding field holds
            // null.
            Intrinsics.checkNotNullExpressionValue(parentContainer, "idParentContainer");
            String string = loginDialog.getString(R.string.check_internet_connection);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            SnackbarUtils.show(parentContainer, string, BaseTransientBottomBar.LENGTH_LONG);
            // Offline path only: hiding the progress runs as its own main-dispatched job after the
            // snackbar has been requested.
            BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DismissLoginAfterErrorCoroutine(loginDialog, null));
        }
        return Unit.INSTANCE;
    }

}
