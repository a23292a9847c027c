/*
 * Builds a non-cancelable dialog whose two buttons are bound in onCreateView and wired in
 * onViewCreated to DialogButtonClickListener2 actions 0 and 1. Every onResume shows a long toast
 * and posts a DelayedTask for this fragment four seconds later.
 */
package app.dialogs;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import app.quiz.CallbackHelper;
import app.runnables.DelayedTask;
import ecz.solutions.R;
import androidx.fragment.app.DialogFragment;

/**
 * Dialog for a wrong device time or no data connection. It has two buttons, system settings and
 * app settings reset. onCreate passes false to setCancelable.
 */
public final class IncorrectTimeDialogFragment extends DialogFragment {

	/**
	 * primary is the open-settings button and secondary is the reset button, and both are set only
	 * when all four views exist.
	 */
	public CallbackHelper binding;

	@Override
	public final void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NORMAL, R.style.EczDialog);
		setCancelable(false);
	}

	@Override
	public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {

		Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
		View inflate = getLayoutInflater().inflate(R.layout.fragment_incorrect_time_dialog, viewGroup, false);
		// i names the first missing view for the exception below.
		int i = R.id.btn_open_settings;
		View findView = ViewBindings.findChildViewById(inflate, R.id.btn_open_settings);

		if (findView != null) {

			View findView2 = ViewBindings.findChildViewById(inflate, R.id.btn_reset_app_setting);
			if (findView2 != null) {

				Button button = (Button) findView2;

				// The message and title views must exist but are not kept in the binding.
				View findView3 = ViewBindings.findChildViewById(inflate, R.id.id_tv_msg_incorrect_time);
				if (findView3 != null) {

					View findView4 = ViewBindings.findChildViewById(inflate, R.id.tv_dialog_title);
					if (findView4 != null) {

						ConstraintLayout relativeLayout = (ConstraintLayout) inflate;

						this.binding = new CallbackHelper(relativeLayout, (Button) findView, button);

						return relativeLayout;
					}
					i = R.id.tv_dialog_title;
				} else {
					i = R.id.id_tv_msg_incorrect_time;
				}
			} else {
				i = R.id.btn_reset_app_setting;
			}
		}

		// getResourceName gives the id's resource name for the message.
		String resourceName = inflate.getResources().getResourceName(i);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public final void onResume() {

		// super.onResume() runs before the try, so it holds even if the Handler or the toast throws.
		super.onResume();
		try {

			// A new task is posted on each resume, so resuming twice within four seconds queues
			// two, and Handler() uses the calling thread's looper.
			new Handler().postDelayed(new DelayedTask(this,17), 4000L);
			Toast.makeText(this.requireContext(), "Check Your Time Or Switch On Data", Toast.LENGTH_LONG).show();

		} catch (Exception e) {
			// Failures are only printed, and the dialog stays shown.
			e.printStackTrace();
		}
	}

	@Override
	public final void onViewCreated(View view, Bundle bundle) {

		Intrinsics.checkNotNullParameter(view, "view");
		// Needs binding from onCreateView: action 0 goes to primary and action 1 to secondary.
		CallbackHelper binding = this.binding;
		Intrinsics.checkNotNull(binding);

		((Button) binding.primary).setOnClickListener(new DialogButtonClickListener2(this, 0));

		binding = this.binding;
		Intrinsics.checkNotNull(binding);

		((Button) binding.secondary).setOnClickListener(new DialogButtonClickListener2(this, 1));
	}


}
