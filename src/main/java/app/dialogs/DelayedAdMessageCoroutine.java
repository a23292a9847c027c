/*
 * Switches the view-ad prompt into its offline state on the main thread. It hides both buttons,
 * shows and starts the Lottie animation, and then schedules DelayedTask with the fragment and
 * action 20 to run three seconds later. After scheduling, it replaces the message with the view-ad
 * text. ConsentCheckCoroutine launches it when the connectivity check fails.
 */
package app.dialogs;

import android.view.View;
import android.os.Handler;
import android.widget.Button;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import ecz.solutions.R;

import app.binding.FailedQuestionBinding;
import app.tasks.DelayedTask;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class DelayedAdMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ViewAdPromptFragment fragment;

    public DelayedAdMessageCoroutine(ViewAdPromptFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DelayedAdMessageCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DelayedAdMessageCoroutine coroutine = (DelayedAdMessageCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        ViewAdPromptFragment fragment = this.fragment;
        FailedQuestionBinding binding = fragment.binding;
        // Every access to the binding re-checks it, so the fragment's view must still exist or a
        // NullPointerException is thrown here.
        Intrinsics.checkNotNull(binding);
        ((Button) binding.viewAdButton).setVisibility(View.GONE);
        FailedQuestionBinding binding2 = fragment.binding;
        Intrinsics.checkNotNull(binding2);
        ((Button) binding2.dismissButton).setVisibility(View.GONE);
        FailedQuestionBinding binding3 = fragment.binding;
        Intrinsics.checkNotNull(binding3);
        ((LottieAnimationView) binding3.lottieView).setVisibility(View.VISIBLE);
        FailedQuestionBinding binding4 = fragment.binding;
        Intrinsics.checkNotNull(binding4);
        ((LottieAnimationView) binding4.lottieView).playAnimation();

        try {
            // The no-argument Handler uses the calling thread's Looper, which is the main thread
            // because the launch uses MainScope. 3000L is the delay in milliseconds.
            new Handler().postDelayed(new DelayedTask(fragment, 20), 3000L);
            FailedQuestionBinding binding5 = fragment.binding;
            Intrinsics.checkNotNull(binding5);
            ((TextView) binding5.messageView).setText(fragment.getString(R.string.tv_msg_view_ad));
        } catch (Exception e) {
            // If scheduling throws, the message text below is not replaced, and the animation
            // keeps playing.
            e.printStackTrace();
        }

        return Unit.INSTANCE;
    }
}
