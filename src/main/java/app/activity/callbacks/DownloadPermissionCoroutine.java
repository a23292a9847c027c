/*
 * Coroutine that decides what happens when a download is requested. With a network connection, it
 * launches StartDownloadCoroutine. Without one, it launches ShowViewCoroutine to reveal the given
 * view and shows an indefinite snackbar with the download-failed message. Both follow-up
 * coroutines are launched in fresh MainScope instances and are not awaited.
 */
package app.activity.callbacks;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import ecz.solutions.R;
import ecz.solutions.activities.BaseActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import util.AppUtils;
import com.google.android.material.snackbar.Snackbar;
import ui.SnackbarHelper;

public final class DownloadPermissionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseActivity activity;
    /**
     * View to make visible when there is no connection; the connected path leaves it unchanged.
     */
    public final View view;

    public DownloadPermissionCoroutine(BaseActivity baseActivity, View view, Continuation continuation) {
        super(2, continuation);
        this.activity = baseActivity;
        this.view = view;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DownloadPermissionCoroutine(this.activity, this.view, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DownloadPermissionCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BaseActivity baseActivity = this.activity;
        // Connectivity is checked once per run with no retry; only the boolean result selects the
        // branch.
        if (AppUtils.hasInternetDefault(baseActivity, 2)) {
            BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartDownloadCoroutine(baseActivity, null));
        } else {
            BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowViewCoroutine(this.view, null));
            CoordinatorLayout mainCoordinatorLayout = baseActivity.getBinding().mainCoordinatorLayout;
            Intrinsics.checkNotNullExpressionValue(mainCoordinatorLayout, "mainCoordinatorLayout");
            String string = baseActivity.getString(R.string.msg_download_failed);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // The snackbar is anchored to mainCoordinatorLayout with LENGTH_INDEFINITE, so it
            // stays on screen until it is dismissed or replaced.
            SnackbarHelper.show(mainCoordinatorLayout, string, Snackbar.LENGTH_INDEFINITE, View.GONE);
        }
        return Unit.INSTANCE;
    }
}
