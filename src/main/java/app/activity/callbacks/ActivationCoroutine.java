/*
 * Coroutine body that refreshes a BaseActivity's subscription view model, publishes a new status
 * flag, and shows an "Activation Completed" toast. It has no suspension points, so each run
 * finishes in one pass on the dispatcher that launched it; ActivationLauncherCoroutine launches it
 * in MainScope.
 */
package app.activity.callbacks;

import android.support.v4.media.session.b_2;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import ecz.solutions.activities.BaseActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import viewmodels.SubscriptionViewModel;

public final class ActivationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseActivity activity;

    public ActivationCoroutine(BaseActivity baseActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = baseActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ActivationCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ActivationCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows at once if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        BaseActivity activity = this.activity;
        // vmSubscriptionStatus must already be assigned, or UninitializedPropertyAccessException
        // is thrown before refresh runs.
        SubscriptionViewModel subscriptionViewModel = activity.vmSubscriptionStatus;
        if (subscriptionViewModel != null) {
            subscriptionViewModel.refresh();
            SubscriptionViewModel statusViewModel = activity.vmSubscriptionStatus;
            if (statusViewModel != null) {
                ((MutableLiveData) statusViewModel.statusLiveData.getValue()).setValue(Boolean.valueOf(true ^ b_2.j()));
                Toast.makeText(activity, "Activation Completed", Toast.LENGTH_LONG).show();
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("vmSubscriptionStatus");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vmSubscriptionStatus");
        throw null;
    }
}
