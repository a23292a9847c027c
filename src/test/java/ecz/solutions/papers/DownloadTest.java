/*
 * Tests paper downloads in Robolectric: a row tap shows a prompt, accepting it fetches the file
 * from LocalServer into the app's files directory, and the downloads drawer lists pending files.
 * Each test loads papers/tree.json, registers the bytes the server returns with net.put, opens
 * Grade 12 Mathematics, and checks the files, the server's request log, the drawer rows and the
 * messages shown. Helpers are chained: download taps and confirms a row, and downloaded builds on
 * download and waits for the stored file. The tests cover a plain download, solutions left waiting
 * in the drawer, failures while the database is busy, the drawer-or-snackbar notice, and the
 * per-session download gate that a rewarded ad reopens.
 */
package ecz.solutions.papers;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.sqlite.db.SupportSQLiteDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.crashreport.AppUtils;
import ecz.solutions.R;
import ecz.solutions.activities.BaseActivity;
import ecz.solutions.activities.PdfViewQuestions;
import ecz.solutions.databases.room.AppDb;
import ecz.solutions.fragments.PaperSelection;
import ecz.solutions.testing.Host;
import ecz.solutions.testing.LocalServer;
import ecz.solutions.testing.PaperScreens;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 4: downloading a paper from its row, the downloads drawer, the download gate. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    /** A two-page PDF (what the PDF view stand-in counts). */
    static final byte[] PDF = pdf(2);

    /**
     * Builds a minimal PDF-like text: the header, one "n 0 obj <</Type /Page>> endobj" line for
     * each page numbered from 1, and an EOF marker. pdf(2) gives objects 1 and 2, and pdf(0) gives
     * only the header and EOF. ISO-8859-1 encoding gives one byte per character.
     */
    static byte[] pdf(int pages) {
        StringBuilder text = new StringBuilder("%PDF-1.4\n");
        for (int i = 1; i <= pages; i++) {
            text.append(i).append(" 0 obj <</Type /Page>> endobj\n");
        }
        return text.append("%%EOF\n").toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /**
     * Ends the Host process after each test, so the drawer, files and request log set up by one
     * test are ended before the next.
     */
    @After
    public void end() {
        Host.endProcess();
    }

    /** Taps the paper's row and accepts the download prompt it shows. */
    static void download(PaperSelection papers, String title, String prompt) {
        // The prompt text carries the file name with spaces and its size, so waiting for it also
        // checks which row was tapped.
        Host.click(Host.row(PaperScreens.paperList(papers), title));
        assertTrue("prompt " + prompt, Host.pumpUntil(5, () -> PaperScreens.findText(papers.requireView(), prompt) != null));
        // Taps the prompt's "Download" button, which starts the fetch that each test then checks.
        PaperScreens.findText(papers.requireView(), "Download").performClick();
    }

    /**
     * Each row is the list of texts shown in one item of the downloads drawer.
     */
    static List<List<String>> drawerRows(BaseActivity main) {
        return Host.rows(main.fileDownloadRv);
    }

    @Test
    public void downloadAPaperFromItsRow() throws Exception {
        try (LocalServer net = new LocalServer()) {
            PaperScreens.useData("papers/tree.json");
            // Serves the row's question file at /q1.pdf; the stored file must then match these
            // bytes exactly.
            net.put("/q1.pdf", PDF);
            BaseActivity main = Host.launch();
            PaperSelection papers = PaperScreens.openPapers(main, "Grade 12", "Mathematics");

            download(papers, "Maths Paper 1 2019", "Download Maths P1 2019.pdf (1.2 kB)?");
            File file = new File(main.getFilesDir(), "Maths_P1_2019.pdf");
            assertTrue(Host.pumpUntil(10, file::exists));
            assertArrayEquals(PDF, Files.readAllBytes(file.toPath()));
            assertTrue(net.requests.contains("GET /q1.pdf"));
            // the first additions open the downloads drawer; a finished download leaves its list
            DrawerLayout drawer = (DrawerLayout) main.getBinding().drawerLayout;
            // The drawer opening counts as one of the first additions checked in the fifth test,
            // and the finished download then leaves the list empty.
            assertTrue(Host.pumpUntil(5, () -> PaperScreens.drawn(main) && drawer.isDrawerOpen(Gravity.END)));
            assertTrue(Host.pumpUntil(5, () -> drawerRows(main).isEmpty()));

            // stored now: the row opens the paper instead of offering it again
            Host.click(Host.row(PaperScreens.paperList(papers), "Maths Paper 1 2019"));
            // Once the file is stored, the same row starts the PDF viewer and passes the file name
            // as an extra.
            Intent opened = Host.nextStarted(main, 5);
            assertEquals(PdfViewQuestions.class.getName(), opened.getComponent().getClassName());
            assertEquals("Maths_P1_2019.pdf", opened.getStringExtra("paper_file_name"));
        }
    }

    @Test
    public void solvedPaperQueuesItsSolutionsInTheDrawer() throws Exception {
        try (LocalServer net = new LocalServer()) {
            PaperScreens.useData("papers/tree.json");
            // Only the question file is served; nothing is put at /s2.pdf, so the solutions fetch
            // fails later.
            net.put("/q2.pdf", PDF);
            BaseActivity main = Host.launch();
            PaperSelection papers = PaperScreens.openPapers(main, "Grade 12", "Mathematics");

            // question paper and solutions together: the paper downloads, the solutions wait listed
            download(papers, "Maths Paper 2 2020", "Download Maths P2 2020.pdf (2.2 kB)?");
            File paper = new File(main.getFilesDir(), "Maths_P2_2020.pdf");
            File solutions = new File(main.getFilesDir(), "Maths_P2_2020_s.pdf");
            assertTrue(Host.pumpUntil(10, paper::exists));
            // A queued row shows the title with spaces, the size, progress at "0 %" and a Remove
            // action.
            List<List<String>> waiting = Collections.singletonList(Arrays.asList("Maths P2 2020 s", "Size: 900 B", "0 %", "Remove"));
            assertTrue(Host.pumpUntil(10, () -> waiting.equals(drawerRows(main))));
            View resume = main.findViewById(R.id.btn_resume_downloads);
            assertTrue(Host.pumpUntil(5, () -> resume.getVisibility() == View.VISIBLE));
            // with only the paper stored the row still offers the download
            Host.click(Host.row(PaperScreens.paperList(papers), "Maths Paper 2 2020"));
            // With only the question file stored, the row still prompts, so a solved paper needs
            // both files.
            assertTrue(Host.pumpUntil(5, () -> PaperScreens.findText(papers.requireView(), "Download Maths P2 2020.pdf (2.2 kB)?") != null));

            // resuming fetches the listed file; a failed fetch leaves no file and stays listed
            resume.performClick();
            assertTrue(Host.pumpUntil(10, () -> net.requests.contains("GET /s2.pdf")));
            // The pump gives the failed fetch time to finish before the file checks, so neither
            // the file nor its ".temp" partial may exist.
            Host.pump(1000);
            assertFalse(solutions.exists());
            assertFalse(new File(main.getFilesDir(), "Maths_P2_2020_s.pdf.temp").exists());
            assertEquals(waiting, drawerRows(main));
        }
    }

    @Test
    public void downloadAfterPapersTheServerLacksStillStarts() throws Exception {
        try (LocalServer net = new LocalServer()) {
            PaperScreens.useData("papers/tree.json");
            net.put("/q3.pdf", PDF);
            BaseActivity main = Host.launch();
            PaperSelection papers = PaperScreens.openPapers(main, "Grade 12", "Mathematics");
            // a busy database slows the recording of each start, so a near server's 404 ends the
            // download first; the main thread runs its end as soon as it is posted
            AtomicBoolean busy = new AtomicBoolean(true);
            // Keeps starting and ending transactions of about 20 ms each. endTransaction sits in
            // finally, so the lock is released even when the thread is interrupted.
            Thread writer = new Thread(() -> {
                SupportSQLiteDatabase db = AppDb.instance.getOpenHelper().getWritableDatabase();
                while (busy.get()) {
                    db.beginTransaction();
                    try {
                        Thread.sleep(20);
                    } catch (InterruptedException e) {
                        return;
                    } finally {
                        db.endTransaction();
                    }
                }
            });
            writer.start();
            for (int i = 1; i <= 3; i++) {
                download(papers, "Maths Paper 1 2019", "Download Maths P1 2019.pdf (1.2 kB)?");
                // Idles the main looper for about 300 ms of wall time, so results posted from
                // other threads run while the writer holds the database.
                for (long end = System.currentTimeMillis() + 300; System.currentTimeMillis() < end; ) {
                    ShadowLooper.idleMainLooper();
                }
                // tries is an effectively final copy of i for the lambda.
                int tries = i;
                // Exactly i requests for /q1.pdf means each try reached the server once, even
                // though the earlier ones failed.
                assertTrue("try " + i, Host.pumpUntil(5, () -> Collections.frequency(net.requests, "GET /q1.pdf") == tries));
            }
            // The writer is stopped and joined first, so the last download runs without the busy
            // database and shows that downloads still start after three failures.
            busy.set(false);
            writer.join();
            downloaded(main, papers, "Maths Paper 3 2021", "Maths_P3_2021.pdf");
        }
    }

    @Test
    public void theFirstFourAdditionsOpenTheDrawerAndTheFifthNamesTheFile() throws Exception {
        try (LocalServer net = new LocalServer()) {
            PaperScreens.useData("papers/tree.json");
            BaseActivity main = Host.launch();
            PaperSelection papers = PaperScreens.openPapers(main, "Grade 12", "Mathematics");
            DrawerLayout drawer = (DrawerLayout) main.getBinding().drawerLayout;
            View coordinator = (View) main.getBinding().mainCoordinatorLayout;
            String added = "Maths_P1_2019.pdf was added to the download list";
            // No file is served in this test: each addition fails at the server, but it still
            // counts as an addition.
            for (int i = 1; i <= 5; i++) {
                download(papers, "Maths Paper 1 2019", "Download Maths P1 2019.pdf (1.2 kB)?");
                int tries = i;
                assertTrue("try " + i, Host.pumpUntil(5, () -> Collections.frequency(net.requests, "GET /q1.pdf") == tries));
                // For additions 1 to 4 the drawer opens with no snackbar. The drawer is closed
                // without animation so the next addition has to open it again.
                if (i <= 4) {
                    assertTrue("drawer after addition " + i, Host.pumpUntil(5, () -> PaperScreens.drawn(main) && drawer.isDrawerOpen(Gravity.END)));
                    assertTrue(PaperScreens.findText(coordinator, added) == null);
                    drawer.closeDrawer(Gravity.END, false);
                } else {
                    // The fifth addition names the file in a snackbar instead and leaves the
                    // drawer closed.
                    assertTrue("snackbar", Host.pumpUntil(5, () -> PaperScreens.findText(coordinator, added) != null));
                    assertFalse(PaperScreens.drawn(main) && drawer.isDrawerOpen(Gravity.END));
                }
            }
        }
    }

    /** Accepts the download of an unsolved paper and waits until it is stored. */
    static void downloaded(BaseActivity main, PaperSelection papers, String title, String name) {
        // The prompt comes from the file name, so "Maths_P1_2019.pdf" gives "Download Maths P1
        // 2019.pdf (1.2 kB)?". The fixed 1.2 kB fits only papers prompted at that size, which is
        // why the 2.2 kB paper calls download directly.
        download(papers, title, "Download " + name.replace('_', ' ') + " (1.2 kB)?");
        assertTrue(name, Host.pumpUntil(10, new File(main.getFilesDir(), name)::exists));
    }

    @Test
    public void downloadGateClosesAfterTheSessionsDownloadsAndAnAdOpensIt() throws Exception {
        try (LocalServer net = new LocalServer()) {
            // an unsubscribed user; the session allows 2 downloads (downloads_max_int) for 2 hours
            PaperScreens.useData("papers/tree.json");
            net.put("/q1.pdf", PDF);
            net.put("/q2.pdf", PDF);
            net.put("/q3.pdf", PDF);
            BaseActivity main = Host.launch();
            PaperSelection papers = PaperScreens.openPapers(main, "Grade 12", "Mathematics");
            // These two downloads use up the session's allowance of 2.
            downloaded(main, papers, "Maths Paper 1 2019", "Maths_P1_2019.pdf");
            downloaded(main, papers, "Maths Paper 3 2021", "Maths_P3_2021.pdf");

            // the third is refused: the bar on top offers the downloads ad, the session ends in 2 hours
            download(papers, "Maths Paper 2 2020", "Download Maths P2 2020.pdf (2.2 kB)?");
            View coordinator = (View) main.getBinding().mainCoordinatorLayout;
            // The refusal shows a bar with a "View" action, and its text gives the time left
            // before more downloads are allowed.
            assertTrue(Host.pumpUntil(5, () -> PaperScreens.findText(coordinator, "View") != null));
            // "1h 59m" means the two-hour window started at these downloads and the minutes are
            // rounded down.
            assertTrue(PaperScreens.textsWith(coordinator, "download after").get(0).contains("1h 59m"));
            Host.pump(1000);
            // The pump and this check confirm that the refused download never requested its file.
            assertFalse(net.requests.contains("GET /q2.pdf"));

            // View: the rewarded ad loads and is offered; watching it opens the gate
            PaperScreens.findText(coordinator, "View").performClick();
            View decor = main.getWindow().getDecorView();
            String offer = "Watch a short ad to unlock more downloads.";
            assertTrue(Host.pumpUntil(10, () -> PaperScreens.findText(decor, offer) != null));
            // "View" is searched inside the offer's parent so the offer dialog's button is tapped,
            // not the bar's.
            PaperScreens.findText((View) PaperScreens.findText(decor, offer).getParent(), "View").performClick();
            // Watching the ad resets the session counter in the app preferences to 0, which
            // reopens the gate.
            assertTrue(Host.pumpUntil(5, () -> AppUtils.getAppPrefs().getInt("downloads_counter", -1) == 0));
            download(papers, "Maths Paper 2 2020", "Download Maths P2 2020.pdf (2.2 kB)?");
            assertTrue(Host.pumpUntil(10, new File(main.getFilesDir(), "Maths_P2_2020.pdf")::exists));
        }
    }
}
