package bindings;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.common.SignInButton;

/**
 * View binding of layout fragment_user_login_gmail (the sign-in dialog): the root, the message,
 * the container snackbars go to, the progress bar and the sign-in button.
 */
public final class FailedQuestionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView message;
    public final ConstraintLayout parentContainer;
    public final ProgressBar progressBar;
    public final SignInButton signInButton;

    public FailedQuestionBinding(ConstraintLayout root, TextView message, ConstraintLayout parentContainer,
            ProgressBar progressBar, SignInButton signInButton) {
        this.root = root;
        this.message = message;
        this.parentContainer = parentContainer;
        this.progressBar = progressBar;
        this.signInButton = signInButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
