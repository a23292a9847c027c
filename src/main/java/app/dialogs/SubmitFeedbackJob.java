package app.dialogs;

import android.widget.Toast;

import C7.d_2;
import E7.i_2;
import K7.p_2;
import ecz.solutions.feedback.MailSendTask;
import y7.a_2;
import y7.w_2;

/**
 * Starts the mail send, shows a thanks toast, then calls o0 on the dialog. The toast reads the
 * dialog's context, so it runs before o0.
 */
public final class SubmitFeedbackJob extends i_2 implements p_2 {

	public final MailSendTask task;

	public final FeedbackDialogFragment dialog;

	public  SubmitFeedbackJob(MailSendTask task, FeedbackDialogFragment dialog, d_2 completion) {

		super(2, completion);

		this.task = task;
		this.dialog = dialog;
	}

	@Override
	public final d_2 create(Object value, d_2 completion) {

		 d_2 completion2 =new SubmitFeedbackJob(task,dialog, completion);

		 return completion2;
	}

	@Override
	public final Object invoke(Object obj, Object completion) {

		return ((SubmitFeedbackJob) create(obj, (d_2) completion)).invokeSuspend(w_2.a);
	}

	@Override
	public final Object invokeSuspend(Object $result) {

		a_2.e($result);
		Void [] voids= new Void[0];
		// The task takes no arguments, so execute gets an empty array.
		this.task.execute(voids);
		Toast.makeText(dialog.d0(), "Thanks for the Feedback. Take Care(~_~)", 1).show();
		dialog.o0(false, false);

		return w_2.a;
	}
}
