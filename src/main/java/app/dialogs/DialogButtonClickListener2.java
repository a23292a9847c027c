/*
 * Click listener for the two buttons of IncorrectTimeDialogFragment: action 0 opens the system
 * settings screen through an intent with action android.settings.SETTINGS, and any other action
 * calls SettingsHelper.resetAppSettings on the dialog's activity with true.
 */
package app.dialogs;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.settings.SettingsHelper;

public final class DialogButtonClickListener2 implements View.OnClickListener {

	public final int action;

	public final IncorrectTimeDialogFragment dialog;


	public DialogButtonClickListener2(IncorrectTimeDialogFragment dialog, int action) {

		this.action = action;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {

		switch (action) {

			case 0:
				Intrinsics.checkNotNullParameter(dialog,"this$0");

				dialog.startActivity(new Intent("android.settings.SETTINGS"));
				break;

			default:
				Intrinsics.checkNotNullParameter(dialog,"this$0");

				SettingsHelper.resetAppSettings(dialog.requireActivity(), true);
		}
	}
}
