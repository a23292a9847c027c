package app.tasks;

import androidx.fragment.app.DialogFragment;

/**
 * Runs a while after a dialog showed its no-connection animation: kind 15 (FetchDataDialog) and
 * kind 20 (ViewAdPromptFragment) close that dialog.
 */
public final class DelayedTask implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 15:
            case 20:
                DialogFragment dialog = (DialogFragment) target;
                if (dialog.isAdded()) {
                    dialog.dismissAllowingStateLoss();
                }
                return;
            default:
                return;
        }
    }
}
