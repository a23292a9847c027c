/*
 * Click listener for AboutAppActivity whose behaviour is chosen by type. Type 0 counts taps on the
 * activity and opens the UserLoginGmail dialog once the count passes a threshold. Any other type
 * wipes both preference stores and then finishes the activity together with the ones below it in
 * its task affinity.
 */
package app.activity.callbacks;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.crashreport.AppUtils;
import ecz.solutions.activities.AboutAppActivity;
import ecz.solutions.dialog_fragments.UserLoginGmail;

public final class AuthClickListener implements View.OnClickListener {
    public final int type;
    public final AboutAppActivity activity;

    public AuthClickListener(AboutAppActivity aboutActivity, int type) {
        this.type = type;
        this.activity = aboutActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AboutAppActivity aboutActivity = this.activity;
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(aboutActivity, "this$0");
                // More than ten taps open the login dialog
                if (++aboutActivity.tapCount > 10) {
                    Bundle bundle = new Bundle();
                    // The dialog receives loginMsg set to false as its only argument.
                    bundle.putBoolean("loginMsg", false);
                    UserLoginGmail userLoginGmail = new UserLoginGmail();
                    userLoginGmail.setArguments(bundle);
                    userLoginGmail.show(aboutActivity.getSupportFragmentManager(), "");
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(aboutActivity, "this$0");
                SharedPreferences appPrefs = AppUtils.appPrefs;
                // If appPrefs is unset, this throws before anything is cleared. If defaultPrefs is
                // the unset one, appPrefs has already been cleared by then.
                if (appPrefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
                    throw null;
                }
                appPrefs.edit().clear().apply();
                SharedPreferences userPrefs = AppUtils.defaultPrefs;
                if (userPrefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userPrefs");
                    throw null;
                }
                userPrefs.edit().clear().apply();
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the cleared values are already in place when finishAffinity runs.
                aboutActivity.finishAffinity();
                return;
            }
        }
    }
}
