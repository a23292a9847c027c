/*
 * Coroutine body that picks which of three coroutines to start for a send. With a connection and a
 * non-null feedbackMessage it starts SubmitFeedbackJob, with a connection and a null message
 * FillFieldsWarning, and without a connection PlayErrorAnimation. Each is launched in a new
 * MainScope, so it runs on the main dispatcher, and this body returns without waiting for it.
 */
package app.dialogs;

import android.view.View;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import util.AppUtils;
import ecz.solutions.feedback.MailSendTask;
import kotlin.ResultKt;
import kotlin.Unit;

public final class SubmitFeedbackLauncher extends SuspendLambda implements Function2<Object, Object, Object> {

	public final FeedbackDialogFragment dialog;

	/**
	 * Passed on only to SubmitFeedbackJob.
	 */
	public final MailSendTask task;

	/**
	 * Passed on only to PlayErrorAnimation.
	 */
	public final View view;


	public SubmitFeedbackLauncher(FeedbackDialogFragment dialog, MailSendTask task, View view, Continuation completion) {

		super(2, completion);
		this.dialog = dialog;
		this.task = task;
		this.view = view;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {

		 // create copies the three captured fields into a fresh instance for each start.
		 Continuation completion2 =new SubmitFeedbackLauncher(dialog, task, view, completion);

		 return completion2;
	}

	@Override
	public final Object invoke(Object obj, Object completion) {

		return ((SubmitFeedbackLauncher) create(obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object $result) {

		ResultKt.throwOnFailure($result);
		// Sends the feedback when online, else plays the offline animation
		if (AppUtils.hasInternetDefault(null, 3)) {

			// Only null is checked here, and the message text itself is not.
			if (this.dialog.feedbackMessage != null) {

				// MainScope creates a scope not tied to the fragment, and nothing here cancels it.
				CoroutineScope d = CoroutineScopeKt.MainScope();
				BuildersKt.launch(d, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitFeedbackJob(task,dialog,null));
			} else {

				CoroutineScope d = CoroutineScopeKt.MainScope();
				BuildersKt.launch(d, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FillFieldsWarning(dialog,null));
			}
		} else {

			CoroutineScope d = CoroutineScopeKt.MainScope();
			BuildersKt.launch(d, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayErrorAnimation(dialog,view,null));
		}

		return Unit.INSTANCE;
	}



}
