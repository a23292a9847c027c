package app.compat;

import com.google.android.gms.tasks.OnFailureListener;

import ecz.solutions.dialog_fragments.UserLoginGmail;

/** Failure listener of the one-tap sign-in request: the login dialog shows its button again. */
public final class CompatLoginListener implements OnFailureListener {
    public final UserLoginGmail dialog;
    public final int kind;

    public CompatLoginListener(UserLoginGmail dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception exception) {
        exception.printStackTrace();
        dialog.hideProgress();
    }
}
