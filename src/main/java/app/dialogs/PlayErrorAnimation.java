/*
 * Coroutine body that SubmitFeedbackLauncher starts when no connection is found. It makes the
 * feedback dialog's animation view visible, plays it and posts a DelayedTask for the dialog three
 * seconds later.
 */
package app.dialogs;

import android.os.Handler;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.download.ClozeBinding;
import app.runnables.DelayedTask;

public final class PlayErrorAnimation extends SuspendLambda implements Function2<Object, Object, Object> {

	public final FeedbackDialogFragment dialog;

	public final View view;

	public  PlayErrorAnimation(FeedbackDialogFragment dialog, View view, Continuation completion) {

		// Arity 2 matches the Function2 that launch invokes with a scope and a continuation.
		super(2, completion);

		this.dialog = dialog;

		this.view = view;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {

		 // create makes a fresh instance with the same captured dialog and view for each start,
		 // and value is ignored.
		 Continuation completion2 =new PlayErrorAnimation(dialog, view, completion);

		 return completion2;
	}

	@Override
	public final Object invoke(Object obj, Object completion) {

		return ((PlayErrorAnimation) create(obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object $result) {

		ResultKt.throwOnFailure($result);
		final FeedbackDialogFragment feedbackDialogFragment = this.dialog;

		ClozeBinding binding = feedbackDialogFragment.binding;
		// Needs the dialog's binding from onCreateView, else checkNotNull throws.
		Intrinsics.checkNotNull(binding);
		((LottieAnimationView) binding.animation).setVisibility(View.VISIBLE);

		ClozeBinding binding2 = feedbackDialogFragment.binding;
		Intrinsics.checkNotNull(binding2);
		((LottieAnimationView) binding2.animation).playAnimation();
		// A Handler failure is only printed, and the animation is already playing by then.
		try {

			new Handler().postDelayed(new DelayedTask(feedbackDialogFragment, 16), 3000L);

		}
		catch (Exception e) {
			e.printStackTrace();
		}

		return Unit.INSTANCE;
	}
}
