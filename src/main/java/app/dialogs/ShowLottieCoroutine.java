/*
 * Shows the no-connection animation in FetchDataDialog on the main thread. It makes the Lottie
 * view visible, starts it playing and schedules DelayedTask with the fragment and action 15 to run
 * after three seconds. SubjectSelectCoroutine launches it when the connectivity check fails.
 */
package app.dialogs;

import android.view.View;
import android.os.Handler;

import com.airbnb.lottie.LottieAnimationView;

import app.download.ClozeBinding;
import app.tasks.DelayedTask;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ShowLottieCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FetchDataDialog fragment;

    public ShowLottieCoroutine(FetchDataDialog fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShowLottieCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowLottieCoroutine coroutine = (ShowLottieCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        FetchDataDialog fragment = this.fragment;
        ClozeBinding binding = fragment.fetchBinding;
        // fetchBinding must be set, which means the dialog's view must exist, or this throws.
        Intrinsics.checkNotNull(binding);
        ((LottieAnimationView) binding.lottieView).setVisibility(View.VISIBLE);
        ClozeBinding binding2 = fragment.fetchBinding;
        Intrinsics.checkNotNull(binding2);
        ((LottieAnimationView) binding2.lottieView).playAnimation();

        try {
            // The Handler binds to the main Looper because this runs under MainScope; the delay is
            // 3000 ms. A failure to schedule is only logged, and the animation keeps playing.
            new Handler().postDelayed(new DelayedTask(fragment, 15), 3000L);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Unit.INSTANCE;
    }
}
