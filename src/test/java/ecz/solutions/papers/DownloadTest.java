package ecz.solutions.papers;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.crashreport.AppUtils;
import app.time.SessionClock;
import ecz.solutions.R;
import ecz.solutions.activities.BaseActivity;
import ecz.solutions.activities.PdfViewQuestions;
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

    static byte[] pdf(int pages) {
        StringBuilder text = new StringBuilder("%PDF-1.4\n");
        for (int i = 1; i <= pages; i++) {
            text.append(i).append(" 0 obj <</Type /Page>> endobj\n");
        }
        return text.append("%%EOF\n").toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    @After
    public void end() {
        Host.endProcess();
    }

    /** Taps the paper's row and accepts the download prompt it shows. */
    static void download(PaperSelection papers, String title, String prompt) {
        Host.click(Host.row(PaperScreens.paperList(papers), title));
        assertTrue("prompt " + prompt, Host.pumpUntil(5, () -> PaperScreens.findText(papers.requireView(), prompt) != null));
        PaperScreens.findText(papers.requireView(), "Download").performClick();
    }

    static List<List<String>> drawerRows(BaseActivity main) {
        return Host.rows(main.fileDownloadRv);
    }

    @Test
    public void downloadAPaperFromItsRow() throws Exception {
        try (LocalServer net = new LocalServer()) {
            PaperScreens.useData("papers/tree.json");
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
            assertTrue(Host.pumpUntil(5, () -> PaperScreens.drawn(main) && drawer.isDrawerOpen(Gravity.END)));
            assertTrue(Host.pumpUntil(5, () -> drawerRows(main).isEmpty()));

            // stored now: the row opens the paper instead of offering it again
            Host.click(Host.row(PaperScreens.paperList(papers), "Maths Paper 1 2019"));
            Intent opened = Host.nextStarted(main, 5);
            assertEquals(PdfViewQuestions.class.getName(), opened.getComponent().getClassName());
            assertEquals("Maths_P1_2019.pdf", opened.getStringExtra("paper_file_name"));
        }
    }

    @Test
    public void solvedPaperQueuesItsSolutionsInTheDrawer() throws Exception {
        try (LocalServer net = new LocalServer()) {
            PaperScreens.useData("papers/tree.json");
            net.put("/q2.pdf", PDF);
            BaseActivity main = Host.launch();
            PaperSelection papers = PaperScreens.openPapers(main, "Grade 12", "Mathematics");

            // question paper and solutions together: the paper downloads, the solutions wait listed
            download(papers, "Maths Paper 2 2020", "Download Maths P2 2020.pdf (2.2 kB)?");
            File paper = new File(main.getFilesDir(), "Maths_P2_2020.pdf");
            File solutions = new File(main.getFilesDir(), "Maths_P2_2020_s.pdf");
            assertTrue(Host.pumpUntil(10, paper::exists));
            List<List<String>> waiting = Collections.singletonList(Arrays.asList("Maths P2 2020 s", "Size: 900 B", "0 %", "Remove"));
            assertTrue(Host.pumpUntil(10, () -> waiting.equals(drawerRows(main))));
            View resume = main.findViewById(R.id.btn_resume_downloads);
            assertTrue(Host.pumpUntil(5, () -> resume.getVisibility() == View.VISIBLE));
            // with only the paper stored the row still offers the download
            Host.click(Host.row(PaperScreens.paperList(papers), "Maths Paper 2 2020"));
            assertTrue(Host.pumpUntil(5, () -> PaperScreens.findText(papers.requireView(), "Download Maths P2 2020.pdf (2.2 kB)?") != null));

            // resuming fetches the listed file; a failed fetch leaves no file and stays listed
            resume.performClick();
            assertTrue(Host.pumpUntil(10, () -> net.requests.contains("GET /s2.pdf")));
            Host.pump(1000);
            assertFalse(solutions.exists());
            assertFalse(new File(main.getFilesDir(), "Maths_P2_2020_s.pdf.temp").exists());
            assertEquals(waiting, drawerRows(main));
        }
    }

    @Test
    public void downloadGateRefusesOnceTheDownloadsAreUsedUp() throws Exception {
        try (LocalServer net = new LocalServer()) {
            PaperScreens.useData("papers/tree.json");
            net.put("/q1.pdf", PDF);
            BaseActivity main = Host.launch();
            PaperSelection papers = PaperScreens.openPapers(main, "Grade 12", "Mathematics");
            // an unsubscribed user who used the session's downloads (default 5), next session in an hour
            AppUtils.getAppPrefs().edit().putInt("downloads_counter", 5)
                    .putLong("downloads_next_session", SessionClock.now() + 3_600_000L).commit();

            download(papers, "Maths Paper 1 2019", "Download Maths P1 2019.pdf (1.2 kB)?");
            assertTrue(Host.pumpUntil(5, () -> !PaperScreens.textsWith(main.getWindow().getDecorView(), "download after").isEmpty()));
            Host.pump(1000);
            assertFalse(net.requests.contains("GET /q1.pdf"));
            assertFalse(new File(main.getFilesDir(), "Maths_P1_2019.pdf").exists());
            assertEquals(Collections.emptyList(), drawerRows(main));
        }
    }
}
