package app.dialogs;

import android.view.View;

import C7.d_2;
import E7.i_2;
import K7.p_2;
import U7.G_2;
import Z7.e_2;
import app.util.AppUtils;
import ecz.solutions.feedback.MailSendTask;
import y7.a_2;
import y7.w_2;

/**
 * Chooses one job per click. Offline goes to the animation; online with no message goes to the
 * warning; otherwise the mail is sent.
 */
public final class SubmitFeedbackLauncher extends i_2 implements p_2 {

	public final FeedbackDialogFragment dialog;

	public final MailSendTask task;

	public final View view;


	public SubmitFeedbackLauncher(FeedbackDialogFragment dialog, MailSendTask task, View view, d_2 completion) {

		super(2, completion);
		this.dialog = dialog;
		this.task = task;
		this.view = view;
	}

	@Override
	public final d_2 create(Object value, d_2 completion) {

		 d_2 completion2 =new SubmitFeedbackLauncher(dialog, task, view, completion);

		 return completion2;
	}

	@Override
	public final Object invoke(Object obj, Object completion) {

		return ((SubmitFeedbackLauncher) create(obj, (d_2) completion)).invokeSuspend(w_2.a);
	}

	@Override
	public final Object invokeSuspend(Object $result) {

		a_2.e($result);
		// Sends the feedback when online, else plays the offline animation
		if (AppUtils.isInternetAvailable(null, 3)) {

			// Only null counts as missing. An empty string still goes to the send job.
			if (this.dialog.feedbackMessage != null) {

				e_2 d = G_2.d();
				G_2.s(d, null, null, new SubmitFeedbackJob(task,dialog,null), 3);
			} else {

				e_2 d = G_2.d();
				G_2.s(d, null, null, new FillFieldsWarning(dialog,null), 3);
			}
		} else {

			e_2 d = G_2.d();
			G_2.s(d, null, null, new PlayErrorAnimation(dialog,view,null), 3);
		}

		return w_2.a;
	}



}
