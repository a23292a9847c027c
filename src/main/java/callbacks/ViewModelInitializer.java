package callbacks;

import androidx.fragment.app.Fragment;

/** The view-model factory of app.solutions.viewer under the name the cloze screens use. */
public final class ViewModelInitializer extends app.solutions.viewer.ViewModelInitializer {
    public ViewModelInitializer(Fragment fragment, int kind) {
        super(fragment, kind);
    }
}
