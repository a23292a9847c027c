package app.tasks;

import ecz.solutions.dialog_fragments.UserLoginGmail;

/**
 * Work posted to run later, chosen by kind. Kind 19 closes the sign-in dialog once a sign-in has
 * gone through.
 */
public final class DelayedAction implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 19: {
                UserLoginGmail dialog = (UserLoginGmail) target;
                dialog.hideProgress();
                if (dialog.isAdded()) {
                    dialog.dismissAllowingStateLoss();
                }
                return;
            }
            default:
                throw new IllegalStateException("DelayedAction kind " + kind);
        }
    }
}
