/*
 * Drives the stored-paper viewer under Robolectric. openStoredPaper writes a three-page PDF into
 * the app's files, walks the main screen to the paper's row and returns the intent that the tap
 * starts. viewer builds and sets up PdfViewQuestions from that intent. choose fires items of its
 * options menu. Each test opens a LocalServer around the whole flow and runs Host.endProcess
 * afterwards.
 */
package ecz.solutions.papers;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import com.github.barteksc.pdfviewer.PDFView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;

import app.crashreport.AppUtils;
import app.dialogs.DeleteFilePromptFragment;
import app.dialogs.FeedbackDialogFragment;
import ecz.solutions.R;
import ecz.solutions.activities.BaseActivity;
import ecz.solutions.activities.PdfViewQuestions;
import ecz.solutions.fragments.PaperSelection;
import ecz.solutions.testing.Host;
import ecz.solutions.testing.LocalServer;
import ecz.solutions.testing.PaperScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 5: a stored question paper in PdfViewQuestions, with its menu (favourite, share, night mode, delete, feedback). */
@RunWith(RobolectricTestRunner.class)
public class PaperViewTest {
    /**
     * Runs after every test, passed or failed, so each test begins after Host.endProcess.
     */
    @After
    public void end() {
        Host.endProcess();
    }

    /** Starts the program with Maths Paper 1 stored (three pages) and taps its row: the viewer's intent. */
    static Intent openStoredPaper() throws Exception {
        // The data tree is chosen before Host.launch, so the rows opened below come from
        // papers/tree.json.
        PaperScreens.useData("papers/tree.json");
        BaseActivity main = Host.launch();
        // The file is written after launch because its folder comes from the launched activity.
        // Its name is the one the viewer is later expected to open.
        Files.write(new File(main.getFilesDir(), "Maths_P1_2019.pdf").toPath(), DownloadTest.pdf(3));
        PaperSelection papers = PaperScreens.openPapers(main, "Grade 12", "Mathematics");
        Host.click(Host.row(PaperScreens.paperList(papers), "Maths Paper 1 2019"));
        // Waits up to 5 for the activity the row's tap started, then checks that it is the viewer.
        Intent intent = Host.nextStarted(main, 5);
        assertEquals(PdfViewQuestions.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Builds a fresh activity from the intent and pumps 1500 before any assertion. Calling it
     * twice with one intent gives a second, separate viewer.
     */
    static ActivityController<PdfViewQuestions> viewer(Intent intent) {
        ActivityController<PdfViewQuestions> controller = Robolectric.buildActivity(PdfViewQuestions.class, intent).setup();
        Host.pump(1500);
        return controller;
    }

    /** Chooses the item of the activity's options menu, as a tap on it does. */
    static void choose(PdfViewQuestions viewer, int item) {
        // The menu comes from Robolectric's shadow, so the activity must already have created its
        // options menu.
        shadowOf(viewer).getOptionsMenu().performIdentifierAction(item, 0);
    }

    /**
     * The tests compare this with View.GONE and View.VISIBLE to read whether the paper shows as a
     * favourite.
     */
    static int favouriteIcon(PdfViewQuestions viewer) {
        return ((ImageView) viewer.binding.toolbarFavoritesIcon).getVisibility();
    }

    @Test
    public void viewAStoredPaperAndItsMenu() throws Exception {
        try (LocalServer net = new LocalServer()) {
            Intent intent = openStoredPaper();
            PdfViewQuestions viewer = viewer(intent).get();
            // The title has spaces where the file name has underscores, and no .pdf.
            assertTrue(Host.texts(viewer.getWindow().getDecorView()).contains("Maths P1 2019"));
            PDFView pdf = (PDFView) viewer.binding.pdfView;
            assertEquals(new File(viewer.getFilesDir(), "Maths_P1_2019.pdf"), pdf.getFile());
            assertEquals(3, pdf.getPageCount());
            // checks in force: no documents points yet offers the rewarded ad; sharing is for subscribers
            assertTrue(Host.dialogs(viewer).contains("ViewAdPromptFragment"));
            Menu menu = shadowOf(viewer).getOptionsMenu();
            assertFalse(menu.findItem(R.id.opt_share).isVisible());

            // favourite: the toolbar shows it, and the paper opens as a favourite again
            assertEquals(View.GONE, favouriteIcon(viewer));
            choose(viewer, R.id.opt_add_remove_favorite_doc);
            assertEquals(View.VISIBLE, favouriteIcon(viewer));
            Host.pump(500);
            // A second viewer from the same intent checks that the favourite was stored, not only
            // shown. The 500 pump before it gives the change time to land.
            ActivityController<PdfViewQuestions> reopened = viewer(intent);
            PdfViewQuestions again = reopened.get();
            // Polls for up to 5 rather than checking once, since the icon may be set after setup.
            assertTrue(Host.pumpUntil(5, () -> favouriteIcon(again) == View.VISIBLE));

            // feedback about this paper
            choose(again, R.id.opt_solution_feed_back);
            Host.pump(300);
            // Found by its tag; questionTable holds the paper's file name with its .pdf.
            FeedbackDialogFragment feedback = (FeedbackDialogFragment) again.getSupportFragmentManager().findFragmentByTag("FeedDialog");
            assertEquals("Maths_P1_2019.pdf", feedback.questionTable);

            // the screen stays awake while the setting (on unless set) is on, and no longer once it is turned off
            int keepOn = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
            // Masking with the flag isolates that bit: keepOn means it is set, 0 means it is
            // clear.
            assertEquals(keepOn, again.getWindow().getAttributes().flags & keepOn);
            // commit writes synchronously, so the setting has changed before the resume below.
            AppUtils.defaultPrefs.edit().putBoolean("keep_screen_awake", false).commit();
            // Only a pause and resume, not a new activity; the assertion after it shows the resume
            // applies the setting again.
            reopened.pause().resume();
            assertEquals(0, again.getWindow().getAttributes().flags & keepOn);
        }
    }

    @Test
    public void nightModeAndDelete() throws Exception {
        try (LocalServer net = new LocalServer()) {
            Intent intent = openStoredPaper();
            ActivityController<PdfViewQuestions> controller = viewer(intent);
            // A fresh viewer starts with its PDF out of night mode.
            assertFalse(((PDFView) controller.get().binding.pdfView).isNightMode());

            choose(controller.get(), R.id.opt_night_mode);
            Host.pump(1500);
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
            // The activity is fetched from the controller again after each change rather than
            // reused.
            PdfViewQuestions night = controller.get();
            assertTrue(((PDFView) night.binding.pdfView).isNightMode());
            // The item is checked while night mode is on, so a second choose turns it off.
            assertTrue(shadowOf(night).getOptionsMenu().findItem(R.id.opt_night_mode).isChecked());
            choose(night, R.id.opt_night_mode);
            Host.pump(1500);
            assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());

            PdfViewQuestions viewer = controller.get();
            choose(viewer, R.id.opt_delete_paper);
            Host.pump(300);
            Fragment prompt = viewer.getSupportFragmentManager().findFragmentByTag("DeleteFilePrompt");
            assertTrue(prompt instanceof DeleteFilePromptFragment);
            assertTrue(Host.texts(prompt.requireView()).contains("Maths P1 2019"));
            // The click both removes the stored file and dismisses the prompt, as the two
            // assertions after the pump show.
            prompt.requireView().findViewById(R.id.btn_delete_file).performClick();
            Host.pump(300);
            assertFalse(new File(viewer.getFilesDir(), "Maths_P1_2019.pdf").exists());
            assertFalse(prompt.isAdded());
        }
    }
}
