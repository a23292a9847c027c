package callbacks;

import android.app.Activity;

import app.solutions.viewer.SolutionsFragment;
import theme.ClassUtils;

import java.io.File;

/**
 * Work posted to run a little later. Kind 0 closes the solutions screen; kind 1 removes the
 * solutions fragment's cached copy (or, on an activity, turns night mode on); kind 2 turns night
 * mode off; kind 3 lets the orientation follow the user again. Changing the night mode recreates
 * the screens.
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
                    // night mode switched on in the viewer: the screens are drawn again in the dark theme
                    ClassUtils.applyTheme("dark_theme");
                }
                return;
            case 2:
                ClassUtils.applyTheme("light_theme");
                return;
            default:
                ((Activity) target).setRequestedOrientation(2);
        }
    }
}
