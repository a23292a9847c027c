package ecz.solutions.testing;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import ecz.solutions.R;
import ecz.solutions.activities.BaseActivity;

/**
 * The user's way from the main screen to a subject (a category, then the subject row with the
 * given title: returns the screen that the tap started), and the dialogs that screens show.
 */
public final class SubjectRows {
    private SubjectRows() {
    }

    public static Intent open(BaseActivity main, String category, String subject) {
        RecyclerView categories = Host.categories(main);
        if (categories == null) {
            throw new AssertionError("the main screen shows no categories");
        }
        Host.click(Host.row(Host.laidOut(categories), category));
        RecyclerView[] subjects = new RecyclerView[1];
        boolean shown = Host.pumpUntil(15, () -> {
            subjects[0] = main.findViewById(R.id.id_subjects_recycler_view);
            return subjects[0] != null && subjects[0].getAdapter() != null && subjects[0].getAdapter().getItemCount() > 0;
        });
        if (!shown) {
            throw new AssertionError("no subjects shown for " + category);
        }
        Host.click(Host.row(Host.laidOut(subjects[0]), subject));
        return Host.nextStarted(main, 10);
    }


    /** The dialog shown under the tag, once it is there (null if not within seconds). */
    public static DialogFragment dialog(FragmentActivity activity, String tag, int seconds) {
        DialogFragment[] found = new DialogFragment[1];
        Host.pumpUntil(seconds, () -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
            found[0] = f instanceof DialogFragment && f.getView() != null ? (DialogFragment) f : null;
            return found[0] != null;
        });
        return found[0];
    }
}
