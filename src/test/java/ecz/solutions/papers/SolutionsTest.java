package ecz.solutions.papers;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.tabs.TabLayout;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import app.crashreport.AppUtils;
import app.helper.PointsPrefs;
import app.solutions.viewer.QuestionsFragment;
import app.solutions.viewer.SolutionsFragment;
import app.time.SessionClock;
import ecz.solutions.R;
import ecz.solutions.activities.BaseActivity;
import ecz.solutions.activities.SolutionsActivity;
import ecz.solutions.databases.room.AppDb;
import ecz.solutions.fragments.PaperSelection;
import ecz.solutions.testing.Host;
import ecz.solutions.testing.LocalServer;
import ecz.solutions.testing.PaperScreens;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Job 6: a solved paper opens in SolutionsActivity, which shows a decrypted copy of its stored
 * solutions file. The files key is this test tree's own (CONFIGS cr_*), encrypted as the app
 * decrypts it.
 */
@RunWith(RobolectricTestRunner.class)
public class SolutionsTest {
    @After
    public void end() {
        Host.endProcess();
    }

    /** AES as the app's files cipher: key = first 16 bytes of SHA-1 of the tree's files key. */
    static byte[] encrypt(byte[] plain) throws Exception {
        byte[] key = Arrays.copyOf(MessageDigest.getInstance("SHA-1").digest("test-files-key".getBytes(StandardCharsets.UTF_8)), 16);
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        return cipher.doFinal(plain);
    }

    /**
     * Starts the program (starts times: the first start syncs CONFIGS, a later one sets up the files
     * cipher from the stored ones), stores Maths Paper 2 and the given solutions file, taps the
     * paper's row and opens the screen it starts.
     */
    static SolutionsActivity openSolvedPaper(byte[] storedSolutions, int starts) throws Exception {
        return openSolvedPaper(storedSolutions, starts, false);
    }

    /** The same; with docsAds the tree also names the documents' rewarded ad unit, as ads/tree.json does. */
    static SolutionsActivity openSolvedPaper(byte[] storedSolutions, int starts, boolean docsAds) throws Exception {
        Path tree = PaperScreens.useData("papers/tree.json");
        if (docsAds) {
            JSONObject data = new JSONObject(Files.readString(tree));
            data.getJSONObject("CONFIGS").put("ad_unity_pdf_string", new JSONObject().put("key", "ad_unity_pdf_string").put("value", "pdf-unit"))
                    .put("ads_sessions_long", new JSONObject().put("key", "ads_sessions_long").put("value", 4));
            Files.writeString(tree, data.toString());
        }
        BaseActivity main = Host.launch();
        for (int i = 1; i < starts; i++) {
            main = Host.launch();
        }
        Files.write(new File(main.getFilesDir(), "Maths_P2_2020.pdf").toPath(), DownloadTest.pdf(3));
        Files.write(new File(main.getFilesDir(), "Maths_P2_2020_s.pdf").toPath(), storedSolutions);
        PaperSelection papers = PaperScreens.openPapers(main, "Grade 12", "Mathematics");
        Host.click(Host.row(PaperScreens.paperList(papers), "Maths Paper 2 2020"));
        Intent intent = Host.nextStarted(main, 5);
        assertEquals(SolutionsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Maths_P2_2020_s.pdf", intent.getStringExtra("file_name"));
        return Robolectric.buildActivity(SolutionsActivity.class, intent).setup().get();
    }

    static Fragment shown(SolutionsActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.solutions_fragment_container);
    }

    static String position(SolutionsActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_solutions_page_position)).getText().toString();
    }

    @Test
    public void solutionsShowFromADecryptedCopyInTheFirstSession() throws Exception {
        try (LocalServer net = new LocalServer()) {
            byte[] encrypted = encrypt(DownloadTest.pdf(4));
            SolutionsActivity activity = openSolvedPaper(encrypted, 1);
            SolutionsFragment solutions = (SolutionsFragment) shown(activity);
            PDFView pdf = (PDFView) solutions.binding.pdfView;
            assertTrue(Host.pumpUntil(10, () -> pdf.getPageCount() > 0));
            // the view read the decrypted copy in the cache, which goes again once shown
            File copy = new File(activity.getCacheDir(), "Maths_P2_2020_s.pdf");
            assertEquals(copy, pdf.getFile());
            assertEquals(4, pdf.getPageCount());
            assertEquals(View.GONE, solutions.binding.loadingProgress.getVisibility());
            assertTrue(Host.pumpUntil(5, () -> position(activity).equals("Page 1 of 4")));
            assertTrue(Host.pumpUntil(5, () -> !copy.exists()));
            assertArrayEquals(encrypted, Files.readAllBytes(new File(activity.getFilesDir(), "Maths_P2_2020_s.pdf").toPath()));

            // the other tab shows the question paper itself
            TabLayout tabs = activity.findViewById(R.id.solutions_tabs);
            tabs.getTabAt(1).select();
            Host.pump(500);
            QuestionsFragment questions = (QuestionsFragment) shown(activity);
            PDFView paper = (PDFView) questions.requireView();
            assertEquals(new File(activity.getFilesDir(), "Maths_P2_2020.pdf"), paper.getFile());
            assertEquals(3, paper.getPageCount());
            assertEquals("Page 1 of 3", position(activity));
        }
    }

    /**
     * Jobs 6 and 13: a solved paper takes docs points as the other papers do: without points the
     * unlock prompt, whose View plays the ad, and the solutions stay; with points each opening uses
     * one. A favourite shows its icon.
     */
    @Test
    public void solvedPapersUseDocsPointsAndShowTheirFavourite() throws Exception {
        try (LocalServer net = new LocalServer()) {
            SolutionsActivity activity = openSolvedPaper(encrypt(DownloadTest.pdf(4)), 1, true);
            assertTrue("the unlock prompt shows", Host.pumpUntil(5, () -> Host.dialogs(activity).contains("ViewAdPromptFragment")));
            DialogFragment prompt = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ad_unity_pdf_string");
            // the first ad that loads is shown at once; the next one is then offered
            assertTrue(Host.pumpUntil(10, () -> PointsPrefs.getPoints("docs_points") == 1 && Host.texts(activity.getWindow()
                    .getDecorView()).contains("Watch a short ad to keep viewing documents.")));
            prompt.getDialog().findViewById(R.id.btn_view_ad).performClick();
            assertTrue("the ad is watched and the prompt closes", Host.pumpUntil(10, () -> Host.dialogs(activity).isEmpty()));
            assertEquals(2, PointsPrefs.getPoints("docs_points"));
            assertFalse(activity.isFinishing());
            assertTrue(shown(activity) instanceof SolutionsFragment);
            assertEquals(View.GONE, activity.findViewById(R.id.img_favorites_solutions).getVisibility());

            Thread favourite = new Thread(() -> AppDb.instance.responseDao().setFavourite("Maths_P2_2020.pdf", true));
            favourite.start();
            favourite.join();
            SolutionsActivity again = Robolectric.buildActivity(SolutionsActivity.class, activity.getIntent()).setup().get();
            assertEquals(1, PointsPrefs.getPoints("docs_points"));
            assertTrue(Host.pumpUntil(5, () -> again.findViewById(R.id.img_favorites_solutions).getVisibility() == View.VISIBLE));
            // the last point goes with the next opening; the ad unit's session over, the prompt is back
            AppUtils.getAppPrefs().edit().putLong(AppUtils.getStringPref("ad_unity_pdf_string"), SessionClock.now() - 1).commit();
            SolutionsActivity third = Robolectric.buildActivity(SolutionsActivity.class, activity.getIntent()).setup().get();
            assertTrue(Host.pumpUntil(5, () -> Host.dialogs(third).contains("ViewAdPromptFragment")));
        }
    }

    @Test
    public void undecryptableSolutionsAreDroppedWithThePaper() throws Exception {
        try (LocalServer net = new LocalServer()) {
            // stored in the clear, not as the files key encrypts it
            SolutionsActivity activity = openSolvedPaper(DownloadTest.pdf(4), 2);
            assertTrue(Host.pumpUntil(10, activity::isFinishing));
            assertEquals("Files Corrupted", ShadowToast.getTextOfLatestToast());
            // the paper goes, so that its row offers the download again
            assertFalse(new File(activity.getFilesDir(), "Maths_P2_2020.pdf").exists());
        }
    }
}
