package app.dialogs;

import android.widget.Toast;

import C7.d_2;
import E7.i_2;
import K7.p_2;
import y7.a_2;
import y7.w_2;

/**
 * Used when feedbackMessage is still null at send time. It only shows a toast and never calls o0,
 * so the dialog stays open for the user to type.
 */
public final class FillFieldsWarning extends i_2 implements p_2 {

	public final FeedbackDialogFragment dialog;

	public  FillFieldsWarning(FeedbackDialogFragment dialog, d_2 completion) {

		super(2, completion);

		this.dialog = dialog;
	}

	@Override
	public final d_2 create(Object value, d_2 completion) {

		 d_2 completion2 =new FillFieldsWarning(dialog, completion);

		 return completion2;
	}

	@Override
	public final Object invoke(Object obj, Object completion) {

		return ((FillFieldsWarning) create(obj, (d_2) completion)).invokeSuspend(w_2.a);
	}

	@Override
	public final Object invokeSuspend(Object $result) {

		a_2.e($result);
		Toast.makeText(dialog.d0(), "Fill In the Fields. Take Care(~_~)", 1).show();

		return w_2.a;
	}
}
