package app.runnables;

import androidx.fragment.app.DialogFragment;

/**
 * Runs a while after a dialog told the user something: kind 16 closes the feedback dialog after
 * its error animation; kind 17 closes the app after the incorrect-time message, since the app
 * cannot be used while the device clock is wrong.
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
        DialogFragment dialog = (DialogFragment) target;
        if (!dialog.isAdded()) {
            return;
        }
        switch (kind) {
            case 16:
                dialog.dismissAllowingStateLoss();
                return;
            case 17:
                dialog.requireActivity().finishAffinity();
                return;
            default:
                return;
        }
    }
}
