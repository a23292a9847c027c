/*
 * Runnable, meant to be posted for later, that runs one of two actions on a SolutionsFragment,
 * chosen by the int code fixed when it is built.
 */
package app.solutions.viewer;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class DelayedAction implements Runnable {
    public final int action;
    public final SolutionsFragment fragment;

    public DelayedAction(SolutionsFragment solutionsFragment, int i) {
        this.action = i;
        this.fragment = solutionsFragment;
    }

    // Action 0 closes the activity; any other value deletes the cached file
    @Override
    public final void run() {
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the delayed run happens.
                fragment.requireActivity().finish();
                break;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null fileName becomes the name "null" through String.valueOf, and the boolean
                // from delete is ignored, so a missing file is not an error.
                new File(fragment.requireContext().getCacheDir(), String.valueOf(fragment.fileName)).delete();
                break;
        }
    }
}
