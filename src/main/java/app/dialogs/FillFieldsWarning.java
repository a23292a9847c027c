package app.dialogs;

import android.widget.Toast;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Used when feedbackMessage is still null at send time. It only shows a toast and never calls dismiss(),
 * so the dialog stays open for the user to type.
 */
public final class FillFieldsWarning extends SuspendLambda implements Function2<Object, Object, Object> {

	public final FeedbackDialogFragment dialog;

	public  FillFieldsWarning(FeedbackDialogFragment dialog, Continuation completion) {

		super(2, completion);

		this.dialog = dialog;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {

		 Continuation completion2 =new FillFieldsWarning(dialog, completion);

		 return completion2;
	}

	@Override
	public final Object invoke(Object obj, Object completion) {

		return ((FillFieldsWarning) create(obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object $result) {

		ResultKt.throwOnFailure($result);
		Toast.makeText(dialog.requireContext(), "Fill In the Fields. Take Care(~_~)", Toast.LENGTH_LONG).show();

		return Unit.INSTANCE;
	}
}
