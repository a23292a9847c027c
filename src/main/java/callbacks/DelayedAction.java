package callbacks;

import android.app.Activity;

import app.solutions.viewer.SolutionsFragment;

import java.io.File;

/**
 * Work posted to run a little later. Kind 0 closes the solutions screen; kind 1 removes the
 * solutions fragment's cached copy (or, on an activity, recreates it); kind 2 recreates the
 * activity; kind 3 lets the orientation follow the user again.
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
            case 0:
                ((SolutionsFragment) target).requireActivity().finish();
                return;
            case 1:
                if (target instanceof SolutionsFragment) {
                    SolutionsFragment fragment = (SolutionsFragment) target;
                    if (fragment.getContext() != null) {
                        new File(fragment.requireContext().getCacheDir(), String.valueOf(fragment.fileName)).delete();
                    }
                } else {
                    ((Activity) target).recreate();
                }
                return;
            case 2:
                ((Activity) target).recreate();
                return;
            default:
                ((Activity) target).setRequestedOrientation(2);
        }
    }
}
