package app.dialogs;

import android.content.Intent;
import android.view.View;

import L7.j_2;
import app.settings.SettingsHelper;

/**
 * action 0 opens the system settings screen. Any other value resets the app settings through
 * SettingsHelper with the activity context.
 */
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
				j_2.e(dialog,"this$0");

				dialog.l0(new Intent("android.settings.SETTINGS"));
				break;

			default:
				j_2.e(dialog,"this$0");

				SettingsHelper.resetAppSettings(dialog.c0(), true);
		}
	}
}
