package navigation;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import app.dialogs.ExitAppDialog;
import ecz.solutions.R;
import ecz.solutions.activities.BaseActivity;
import ecz.solutions.fragments.PaperSelection;

/**
 * Back press on a selection screen. Kind 1 (categories, the first screen) closes an open drawer or
 * search, else asks whether to leave the app; kind 2 (papers) goes back to the subjects; kind 3
 * (subjects) goes back to the categories. A callback whose screen is no longer in front steps
 * aside and passes the press on.
 */
public final class FeedbackDialog extends OnBackPressedCallback {
    public final int kind;
    public final Fragment fragment;
    /** The screen's activity, kept while attached: a popped screen no longer has one. */
    public final FragmentActivity activity;

    public FeedbackDialog(int kind, Fragment fragment) {
        super(true);
        this.kind = kind;
        this.fragment = fragment;
        this.activity = fragment.requireActivity();
    }

    @Override
    public final void handleOnBackPressed() {
        if (!fragment.isResumed()) {
            setEnabled(false);
            remove();
            activity.getOnBackPressedDispatcher().onBackPressed();
            return;
        }
        switch (kind) {
            case 1:
                if (BaseActivity.isDrawerOpen || BaseActivity.isSearchExpanded) {
                    ((BaseActivity) fragment.requireActivity()).collapseSearchAndDrawers();
                    return;
                }
                Bundle args = new Bundle();
                args.putString("argTitleKey", fragment.getString(R.string.exit_app_title));
                args.putString("argMsgKey", fragment.getString(R.string.exit_app_msg));
                args.putString("argBtnTextKey", fragment.getString(R.string.exit_app_button));
                ExitAppDialog dialog = new ExitAppDialog();
                dialog.setArguments(args);
                dialog.show(fragment.getParentFragmentManager(), "ExitAppDialog");
                return;
            case 2:
                ((PaperSelection) fragment).onBackSelected();
                return;
            default:
                NavHostFragment.findNavController(fragment).popBackStack();
        }
    }
}
