package app.dialogs;

import android.os.Handler;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import C7.d_2;
import E7.i_2;
import K7.p_2;
import L7.j_2;
import app.download.ClozeBinding;
import app.runnables.DelayedTask;
import y7.a_2;
import y7.w_2;

/**
 * Offline path: shows and starts the Lottie animation, then after 3000 ms passes the dialog to
 * DelayedTask with code 16.
 */
public final class PlayErrorAnimation extends i_2 implements p_2 {

	public final FeedbackDialogFragment dialog;

	public final View view;

	public  PlayErrorAnimation(FeedbackDialogFragment dialog, View view, d_2 completion) {

		super(2, completion);

		this.dialog = dialog;

		this.view = view;
	}

	@Override
	public final d_2 create(Object value, d_2 completion) {

		 d_2 completion2 =new PlayErrorAnimation(dialog, view, completion);

		 return completion2;
	}

	@Override
	public final Object invoke(Object obj, Object completion) {

		return ((PlayErrorAnimation) create(obj, (d_2) completion)).invokeSuspend(w_2.a);
	}

	@Override
	public final Object invokeSuspend(Object $result) {

		a_2.e($result);
		final FeedbackDialogFragment feedbackDialogFragment = this.dialog;

		ClozeBinding binding = feedbackDialogFragment.binding;
		j_2.b(binding);
		((LottieAnimationView) binding.animation).setVisibility(View.VISIBLE);

		ClozeBinding binding2 = feedbackDialogFragment.binding;
		j_2.b(binding2);
		((LottieAnimationView) binding2.animation).c();
		// The no-argument Handler constructor binds to the calling thread's Looper and throws if
		// there is none. The catch logs that and leaves the animation running.
		try {

			new Handler().postDelayed(new DelayedTask(feedbackDialogFragment, 16), 3000L);

		}
		catch (Exception e) {
			e.printStackTrace();
		}

		return w_2.a;
	}
}
