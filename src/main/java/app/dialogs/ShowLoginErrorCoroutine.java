/*
 * Coroutine body that reports a login failure when the connectivity check has passed. It shows an
 * indefinite snackbar with the error text on the dialog's root, hides the progress, and then
 * starts an activity for a fixed account settings address built by
 * DownloadManager.createViewIntent. LoginConnectionCheckCoroutine is what launches it.
 */
package app.dialogs;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.links.DownloadManager;
import app.snackbar.SnackbarUtils;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import ecz.solutions.dialog_fragments.UserLoginGmail;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class ShowLoginErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserLoginGmail loginDialog;
    public final Exception error;


    public ShowLoginErrorCoroutine(UserLoginGmail loginDialog, Exception error, Continuation continuation) {
        super(2, continuation);
        this.loginDialog = loginDialog;
        this.error = error;
    }

    @NonNull
    @Override
    public final Continuation create(Object obj, @NonNull Continuation continuation) {
        return new ShowLoginErrorCoroutine(loginDialog, error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowLoginErrorCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NonNull Object obj) {
        ResultKt.throwOnFailure(obj);

        ConstraintLayout root = loginDialog.binding.root;
        // Throws NullPointerException if the binding root is null.
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // String.valueOf turns a null localized message into the text "null". With
        // LENGTH_INDEFINITE, the snackbar stays until it is dismissed.
        SnackbarUtils.showWithStyle(
                root,
                String.valueOf(error.getLocalizedMessage()),
                BaseTransientBottomBar.LENGTH_INDEFINITE,
                8
        );
        loginDialog.hideProgress();
        // requireActivity throws IllegalStateException if the dialog is no longer attached when
        // this line runs.
        loginDialog.requireActivity().startActivity(DownloadManager.createViewIntent("https://myaccount.google.com/connections/settings"));
        return Unit.INSTANCE;
    }
}
