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

import L7.j_2;
import app.quiz.CallbackHelper;
import app.runnables.DelayedTask;
import ecz.solutions.R;
import r0.p_2;

/**
 * Dialog for a wrong device time or no data connection. It has two buttons, system settings and
 * app settings reset. N passes false to r0.
 */
public final class IncorrectTimeDialogFragment extends p_2 {

	public CallbackHelper binding;

	@Override
	public final void N(Bundle savedInstanceState) {

		super.N(savedInstanceState);
		s0(R.style.EczDialog);
		r0(false);
	}

	@Override
	public final View O(LayoutInflater layoutInflater, ViewGroup viewGroup) {

		j_2.e(layoutInflater, "inflater");
		View inflate = v().inflate(R.layout.fragment_incorrect_time_dialog, viewGroup, false);
		int i = R.id.btn_open_settings;
		View findView = ViewBindings.findChildViewById(inflate, R.id.btn_open_settings);

		if (findView != null) {

			View findView2 = ViewBindings.findChildViewById(inflate, R.id.btn_reset_app_setting);
			if (findView2 != null) {

				Button button = (Button) findView2;

				View findView3 = ViewBindings.findChildViewById(inflate, R.id.id_tv_msg_incorrect_time);
				if (findView3 != null) {

					// findView3 and findView4 only have to exist. They are not kept in the
					// binding.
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

		String resourceName = inflate.getResources().getResourceName(i);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public final void V() {

		// t0 is set before the try, so it holds even if the Handler or the toast throws.
		t0 = true;
		try {

			// The toast shows at once, and DelayedTask runs with code 17 after 4000 ms. The
			// Handler binds to the calling thread's Looper.
			new Handler().postDelayed(new DelayedTask(this,17), 4000L);
			Toast.makeText(this.d0(), "Check Your Time Or Switch On Data", 1).show();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void Z(View view, Bundle bundle) {

		j_2.e(view, "view");
		// primary gets action 0 and secondary gets action 1. The meaning of each action is in
		// DialogButtonClickListener2.
		CallbackHelper binding = this.binding;
		j_2.b(binding);

		((Button) binding.primary).setOnClickListener(new DialogButtonClickListener2(this, 0));

		binding = this.binding;
		j_2.b(binding);

		((Button) binding.secondary).setOnClickListener(new DialogButtonClickListener2(this, 1));
	}


}
