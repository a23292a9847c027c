package security;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzx;

import app.crashreport.AppUtils;

/**
 * Keeps the signed-in user's uid and email in the app preferences (prefsUserUid, prefsUserEmail)
 * that the activation, subscription and feedback screens read; signing out removes them.
 */
public final class AuthStateWatcher implements FirebaseAuth.AuthStateListener {
    public final Application application;

    public AuthStateWatcher(Application application) {
        this.application = application;
    }

    @Override
    public void onAuthStateChanged(FirebaseAuth auth) {
        SharedPreferences.Editor editor = AppUtils.getAppPrefs().edit();
        FirebaseUser user = auth.f;
        if (user != null) {
            editor.putString("prefsUserUid", ((zzx) user).P.O);
            editor.putString("prefsUserEmail", ((zzx) user).P.S);
        } else {
            editor.remove("prefsUserUid");
            editor.remove("prefsUserEmail");
        }
        editor.apply();
    }
}
