/*
 * Implements both task listeners in one object, so the same instance serves as the success and the
 * failure callback of the deletion task.
 */
package app.auth;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import ecz.solutions.R;

/**
 * Outcome of deleting the account from SignInDialog: either way the user is told and the dialog
 * closes.
 */
public final class SignInListener implements OnSuccessListener<Object>, OnFailureListener {
    public final SignInDialog dialog;

    public SignInListener(SignInDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Object result) {
        // The task may finish after the dialog left its activity; isAdded guards requireContext,
        // which would then throw, and the dismissal.
        if (dialog.isAdded()) {
            Toast.makeText(dialog.requireContext(), R.string.account_deleted, Toast.LENGTH_LONG).show();
            // dismissAllowingStateLoss avoids the exception dismiss throws once the host's state
            // has been saved.
            dialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onFailure(Exception e) {
        if (dialog.isAdded()) {
            // String.valueOf turns a null localized message into the text "null" instead of
            // failing the formatted string.
            Toast.makeText(dialog.requireContext(), dialog.getString(R.string.account_deletion_failed, String.valueOf(e.getLocalizedMessage())), Toast.LENGTH_LONG).show();
            dialog.dismissAllowingStateLoss();
        }
    }
}
