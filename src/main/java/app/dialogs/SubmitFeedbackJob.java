/*
 * Coroutine body that SubmitFeedbackLauncher starts once a connection exists and feedbackMessage
 * is non-null.
 */
package app.dialogs;

import android.widget.Toast;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import ecz.solutions.feedback.MailSendTask;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Starts the mail send, shows a thanks toast, then calls dismiss() on the dialog. The toast reads the
 * dialog's context, so it runs before dismiss().
 */
public final class SubmitFeedbackJob extends SuspendLambda implements Function2<Object, Object, Object> {

	public final MailSendTask task;

	public final FeedbackDialogFragment dialog;

	/**
	 * task and dialog are kept so that create can copy them into each new instance.
	 */
	public  SubmitFeedbackJob(MailSendTask task, FeedbackDialogFragment dialog, Continuation completion) {

		super(2, completion);

		this.task = task;
		this.dialog = dialog;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {

		 Continuation completion2 =new SubmitFeedbackJob(task,dialog, completion);

		 return completion2;
	}

	@Override
	public final Object invoke(Object obj, Object completion) {

		return ((SubmitFeedbackJob) create(obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object $result) {

		// A failure carried in $result is rethrown here before any work starts.
		ResultKt.throwOnFailure($result);
		Void [] voids= new Void[0];
		// Nothing from execute is read, and the toast and dismiss come next in the same call.
		this.task.execute(voids);
		Toast.makeText(dialog.requireContext(), "Thanks for the Feedback. Take Care(~_~)", Toast.LENGTH_LONG).show();
		dialog.dismiss();

		return Unit.INSTANCE;
	}
}
