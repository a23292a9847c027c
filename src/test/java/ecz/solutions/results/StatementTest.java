/*
 * Robolectric tests for the drawer's exam results lookup. open() fires the drawer item and waits
 * for the prompt fragment, pick() chooses a level row, and typing a year then either starts a
 * browser view intent or shows an error dialog, which assertError() reads and dismisses. Each test
 * loads a data tree and runs a LocalServer for the length of a try-with-resources block.
 */
package ecz.solutions.results;

import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.dialogs.ErrorResultDialog;
import app.dialogs.StatementPromptDialog;
import ecz.solutions.R;
import ecz.solutions.activities.BaseActivity;
import ecz.solutions.testing.Host;
import ecz.solutions.testing.LocalServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 17: the drawer's exam results lookup opens the level's results page in the browser for a year
 * up to the one the server (CONFIGS) says is ready, and explains when it is not.
 */
@RunWith(RobolectricTestRunner.class)
public class StatementTest {
    @After
    public void end() {
        // As an @After method this runs after every test, including failed ones.
        Host.endProcess();
    }

    private static StatementPromptDialog open(BaseActivity main) {
        NavigationView drawer = main.findViewById(R.id.id_navigation_view_left);
        drawer.getMenu().performIdentifierAction(R.id.id_nav_e_statement, 0);
        StatementPromptDialog[] dialog = new StatementPromptDialog[1];
        // The one-element array lets the lambda store the found fragment, since a lambda can only
        // capture effectively final locals; the wait also requires a view because callers read
        // widgets from it at once.
        Host.pumpUntil(5, () -> (dialog[0] = find(main, StatementPromptDialog.class)) != null && dialog[0].getView() != null);
        // The result of pumpUntil is ignored above, so this assertion is what fails the test when
        // the prompt never appears.
        assertNotNull("the results prompt opens", dialog[0]);
        return dialog[0];
    }

    private static <T extends Fragment> T find(BaseActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Only fragments currently added count; the first match is returned, and null means
            // there is none.
            if (type.isInstance(f) && f.isAdded()) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Picks a row of a dropdown as a tap on its popup does. */
    private static void pick(AutoCompleteTextView dropdown, int position) {
        // The popup must be showing: performCompletion uses the list selection only while the
        // dropdown is shown, and otherwise it completes nothing.
        dropdown.showDropDown();
        Host.pump(100);
        dropdown.setListSelection(position);
        dropdown.performCompletion();
        Host.pump(100);
    }

    @Test
    public void opensTheResultsPage() throws Exception {
        Host.useData("drawer/tree.json");
        try (LocalServer internet = new LocalServer()) {
            BaseActivity main = Host.launch();
            StatementPromptDialog dialog = open(main);
            // Row index 4 is the level the error text in the other test calls Grade 12 External.
            pick(dialog.getView().findViewById(R.id.id_autoCompleteTextView_level), 4);
            ((EditText) dialog.getView().findViewById(R.id.id_edt_e_statement_year)).setText("2022");
            // No button is pressed, so entering the year must be enough to start the lookup.
            Intent browser = Host.nextStarted(main, 5);
            assertNotNull("the browser is asked for the results page", browser);
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertEquals("https://www.example.com/results/grade-12-external", browser.getDataString());
            // The prompt must also be gone once the browser intent is started.
            assertTrue("the prompt closes", Host.pumpUntil(5, () -> find(main, StatementPromptDialog.class) == null));
        }
    }

    /**
     * A year past the ready one, or a level the server gives no year for, shows why instead; a year
     * typed before the level is checked when the level is picked.
     */
    @Test
    public void explainsResultsNotReady() throws Exception {
        Host.useData("drawer/tree.json");
        try (LocalServer internet = new LocalServer()) {
            BaseActivity main = Host.launch();
            StatementPromptDialog dialog = open(main);
            pick(dialog.getView().findViewById(R.id.id_autoCompleteTextView_level), 4);
            ((EditText) dialog.getView().findViewById(R.id.id_edt_e_statement_year)).setText("2024");
            // 2022 opened the page but 2024 does not, so 2024 is past the year the server marks as
            // ready.
            assertError(main, "Grade 12 External for 2024 are not ready");

            dialog = open(main);
            ((EditText) dialog.getView().findViewById(R.id.id_edt_e_statement_year)).setText("2021");
            // With no level chosen yet, the typed year must not be checked.
            assertNull("no level yet: nothing happens", find(main, ErrorResultDialog.class));
            // Picking the level with 2021 already in the field runs the check that the year entry
            // skipped.
            pick(dialog.getView().findViewById(R.id.id_autoCompleteTextView_level), 1);
            assertError(main, "Grade 9 Internal for 2021 are not ready");
            // Nothing has taken a started intent earlier in this test, so null means neither error
            // case launched one.
            assertNull("no browser", shadowOf(main).getNextStartedActivity());
        }
    }

    private static void assertError(BaseActivity main, String message) {
        ErrorResultDialog[] error = new ErrorResultDialog[1];
        // Reading the message needs the dialog's view as well as the fragment.
        assertTrue("the not-ready dialog shows", Host.pumpUntil(5,
                () -> (error[0] = find(main, ErrorResultDialog.class)) != null && error[0].getView() != null));
        assertEquals(message, ((TextView) error[0].getView().findViewById(R.id.id_tv_e_statement_error_massage)).getText().toString());
        // The dialog is closed and awaited so that later lookups, such as the assertNull after the
        // next open, do not see it.
        error[0].getView().findViewById(R.id.id_dismiss_dialog).performClick();
        assertTrue(Host.pumpUntil(5, () -> find(main, ErrorResultDialog.class) == null));
    }
}
