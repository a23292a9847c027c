/*
 * Robolectric tests for the settings screen, the theme and text sheet, and the about screen. Each
 * test loads a data tree, launches the main activity through Host with a LocalServer running, and
 * fires a drawer item through drawer(). When the item starts a separate screen, the test takes the
 * started intent from Host.nextStarted and builds that activity with Robolectric. Results are
 * checked in the shared preferences held by AppUtils and in a few process-wide reads. The last
 * check in aboutScreenKeepsItsGates runs after the server has been closed.
 */
package ecz.solutions.settings;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputEditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTypeface;

import app.crashreport.AppUtils;
import app.literature.settings.LiteratureSettingsSheet;
import ecz.solutions.R;
import ecz.solutions.activities.AboutAppActivity;
import ecz.solutions.activities.BaseActivity;
import ecz.solutions.activities.SettingsActivity;
import ecz.solutions.dialog_fragments.UserLoginGmail;
import ecz.solutions.fragments.SubjectSelection;
import ecz.solutions.testing.Host;
import ecz.solutions.testing.LocalServer;
import ecz.solutions.testing.PaperScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Jobs 15 (settings screen, theme and text sheet) and 16 (about screen, developer panel, update code). */
@RunWith(RobolectricTestRunner.class)
public class SettingsAboutTest {
    /**
     * Runs after every test, including failed ones, so each test ends the process started by Host.
     */
    @After
    public void end() {
        Host.endProcess();
    }

    private static void drawer(BaseActivity main, int item) {
        NavigationView drawer = main.findViewById(R.id.id_navigation_view_left);
        // performIdentifierAction runs the item's action as a tap would, without the drawer being
        // opened first.
        drawer.getMenu().performIdentifierAction(item, 0);
    }

    /** Job 15: the drawer's Settings opens root_preferences; a switch turned off is what the quiz reads. */
    @Test
    public void settingsScreenStoresSwitches() throws Exception {
        Host.useData("drawer/tree.json");
        try (LocalServer internet = new LocalServer()) {
            BaseActivity main = Host.launch();
            drawer(main, R.id.id_nav_item_settings);
            // The drawer item only starts an intent, and that intent is taken here to build the
            // screen.
            Intent next = Host.nextStarted(main, 5);
            assertNotNull("Settings opens a screen", next);
            assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
            // Robolectric does not start activities from intents, so the settings screen is built
            // with the same intent; setup() takes it through create, start and resume.
            SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, next).setup().get();
            Host.pump(200);
            Fragment shown = settings.getSupportFragmentManager().findFragmentById(R.id.settings);
            // Rows exist as child views only after layout, and the scan below reads those
            // children.
            RecyclerView list = Host.laidOut(((SettingsActivity.SettingsFragment) shown).getListView());
            View soundRow = null;
            // Every laid-out row is checked, and the last one whose texts contain the title is
            // kept.
            for (int i = 0; i < list.getChildCount(); i++) {
                if (Host.texts(list.getChildAt(i)).contains("Play quiz sounds")) {
                    soundRow = list.getChildAt(i);
                }
            }
            assertNotNull("the sound switch is listed", soundRow);
            // With true as the default, a missing key counts as on, which matches the switch's
            // starting state.
            assertTrue(AppUtils.defaultPrefs.getBoolean("play_sound", true));
            soundRow.performClick();
            Host.pump(100);
            // The same default of true means only a value actually stored as false passes.
            assertFalse("the quiz reads the switch turned off", AppUtils.defaultPrefs.getBoolean("play_sound", true));
        }
    }

    /** Job 15: the theme and text sheet stores the type face (the subject list on screen takes it), text size and theme the host reads. */
    @Test
    public void themeAndTextSheet() throws Exception {
        Host.useData("drawer/tree.json");
        try (LocalServer internet = new LocalServer()) {
            BaseActivity main = Host.launch();
            Host.click(Host.row(Host.categories(main), "Grade 12"));
            assertTrue(Host.pumpUntil(10, () -> Host.shownFragment(main) instanceof SubjectSelection));
            RecyclerView subjects = (RecyclerView) ((SubjectSelection) Host.shownFragment(main)).binding.secondary;
            // The wait lets the subject rows bind, so the later row lookup for Mathematics finds a
            // view.
            assertTrue(Host.pumpUntil(10, () -> Host.firstTexts(subjects).contains("Mathematics")));
            drawer(main, R.id.id_nav_item_switch_theme);
            // The wait's result is ignored, and the assertNotNull below fails if the sheet never
            // appears.
            Host.pumpUntil(5, () -> sheet(main) != null && sheet(main).getView() != null);
            LiteratureSettingsSheet sheet = sheet(main);
            assertNotNull("the sheet opens", sheet);
            View root = sheet.getView();

            ((RadioButton) root.findViewById(R.id.id_josefin)).performClick();
            // The choice is stored as soon as the radio button is clicked, with no save step.
            assertEquals("josefin", AppUtils.appPrefs.getString("type_face_key", null));
            // the subject list on screen is drawn with the new type face
            assertTrue(Host.pumpUntil(5, () -> "fonts/josefin.otf".equals(((ShadowTypeface) Shadow.extract(
                    PaperScreens.findText(Host.row(subjects, "Mathematics"), "Mathematics").getTypeface())).getFontDescription().getFamilyName())));
            ((SeekBar) root.findViewById(R.id.simpleSeekBar)).setProgress(4);
            // Seekbar progress 4 is expected to store 24.0; the delta of 0.001 allows for float
            // rounding.
            assertEquals(24.0f, AppUtils.appPrefs.getFloat("literature_text_size", 0f), 0.001f);
            // This reader in the util package must return the same 24.0 that the sheet stored.
            assertEquals(24.0f, util.AppUtils.getLiteratureTextSize(), 0.001f);
            ((RadioButton) root.findViewById(R.id.id_rd_btn_dark_theme)).performClick();
            assertEquals("dark_theme", AppUtils.appPrefs.getString("app_theme_key", null));
            // Besides storing the key, the dark choice also sets the process-wide default night
            // mode.
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        }
    }

    /**
     * Unlike the lookups in other tests, this does not check isAdded: the first instance in the
     * list is returned, or null when there is none.
     */
    private static LiteratureSettingsSheet sheet(BaseActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof LiteratureSettingsSheet) {
                return (LiteratureSettingsSheet) f;
            }
        }
        return null;
    }

    /**
     * Job 16: the about screen shows the version and opens its links; the developer panel stays
     * closed to a user who is not the developer; ten taps on the version open the sign-in dialog;
     * the update code field (shown while the server marks an update pending) refuses a wrong code,
     * and asks for the internet when offline.
     */
    @Test
    public void aboutScreenKeepsItsGates() throws Exception {
        Host.useData("drawer/tree.json");
        // These are declared outside the try block so the last check can use them after the local
        // server is closed.
        AboutAppActivity about;
        TextInputEditText code;
        try (LocalServer internet = new LocalServer()) {
            BaseActivity main = Host.launch();
            drawer(main, R.id.id_about);
            Intent next = Host.nextStarted(main, 5);
            assertNotNull("About opens a screen", next);
            about = Robolectric.buildActivity(AboutAppActivity.class, next).setup().get();
            TextView version = about.findViewById(R.id.id_app_version);
            assertTrue(version.getText().toString().contains("v4.19.155"));
            // The panel stays hidden while the developer flag in appPrefs is unset, as the next
            // line checks.
            assertEquals("no developer panel", View.GONE, about.findViewById(R.id.id_btn_container).getVisibility());
            assertFalse(AppUtils.appPrefs.getBoolean("is_developer", false));
            about.findViewById(R.id.textView13).performClick();
            Intent policy = Host.nextStarted(about, 5);
            assertNotNull("Privacy policy opens the browser", policy);
            assertEquals("https://www.example.com/privacy-policy", policy.getDataString());

            // Each click is handled in turn, and the assertion below only needs the sign-in dialog
            // to exist after all of them.
            for (int i = 0; i < 11; i++) {
                version.performClick();
            }
            // The pump lets the dialog's fragment transaction commit before the fragment list is
            // read.
            Host.pump(200);
            assertTrue("ten taps open the sign-in dialog",
                    about.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof UserLoginGmail));

            // The field is shown only because the served data marks an update as pending.
            assertEquals("a pending update shows the code field", View.VISIBLE, about.findViewById(R.id.textInputLayout).getVisibility());
            code = about.findViewById(R.id.id_edt_update_code);
            code.setText("WRONG1");
            // This submits the code as the keyboard's done key would.
            code.onEditorAction(EditorInfo.IME_ACTION_DONE);
            assertTrue(Host.pumpUntil(10, () -> "Invalid Code".equals(ShadowToast.getTextOfLatestToast())));
            assertEquals("the field stays for another try", View.VISIBLE, about.findViewById(R.id.textInputLayout).getVisibility());
            // A rejected code leaves the stored pending value unchanged.
            assertEquals("G12-2024", AppUtils.appPrefs.getString("isUpdateBrokenPendingKey", null));
        }
        // The server was closed when the try block ended, so the same submission now has no
        // network and must ask for a connection.
        code.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(Host.pumpUntil(10, () -> "Check Your Internet Connection".equals(ShadowToast.getTextOfLatestToast())));
    }
}
