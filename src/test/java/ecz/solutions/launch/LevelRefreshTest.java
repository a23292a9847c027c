/*
 * Tests the per-level content refresh. After the main screen has loaded its paper list online, new
 * nodes go into the remote store, and the English Cloze subject is opened from Grade Twelve, which
 * shows FetchDataDialog. The first Fetch runs with no LocalServer open: the dialog shows its
 * no-connection view, closes, and the cl table stays empty. The second runs online and fills Room.
 * Room is read directly through column, while subjects, openClozes and fetchDialog walk the
 * screens in the order the test needs.
 */
package ecz.solutions.launch;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.dialogs.FetchDataDialog;
import ecz.solutions.R;
import ecz.solutions.activities.BaseActivity;
import ecz.solutions.databases.room.AppDb;
import ecz.solutions.quiz.structureCloze.StructureActivity;
import ecz.solutions.testing.Host;
import ecz.solutions.testing.LocalServer;
import remote.StoreRegistry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 2, the per-level refresh: a subject whose content is not on the device yet opens
 * FetchDataDialog; Fetch (ActionClickListener case 8 -> SubjectSelectCoroutine) loads its level's
 * nodes into Room. Data: launch/levels.json.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelRefreshTest {
    /**
     * Ends the Host process after the test so its state does not carry into other tests.
     */
    @After
    public void end() {
        Host.endProcess();
    }

    /**
     * Runs raw SQL on Room's underlying database and collects the first column as strings. The
     * result is sorted so asserts do not depend on row order, and an empty table gives an empty
     * list.
     */
    private static List<String> column(String sql) {
        List<String> out = new ArrayList<>();
        // try-with-resources closes the cursor even when an assert later fails.
        try (Cursor cursor = AppDb.instance.getOpenHelper().getReadableDatabase().query(sql)) {
            while (cursor.moveToNext()) {
                out.add(cursor.getString(0));
            }
        }
        Collections.sort(out);
        return out;
    }

    /**
     * Scans the screen's fragments for the first FetchDataDialog and returns null when there is
     * none, which the polling in openClozes reads as not shown yet.
     */
    private static FetchDataDialog fetchDialog(StructureActivity screen) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FetchDataDialog) {
                return (FetchDataDialog) fragment;
            }
        }
        return null;
    }

    /**
     * Builds a paper node as a field map; the file name fills both the title and the file-name
     * fields, and the year is fixed at "2020".
     */
    private static Map<String, Object> paper(String table, String fileName) {
        Map<String, Object> paper = new HashMap<>();
        paper.put("table_name", table);
        paper.put("rvItemTitle", "2020");
        paper.put("p_title", fileName);
        paper.put("f_name", fileName);
        paper.put("q_url", "http://127.0.0.1:1/" + table + ".pdf");
        return paper;
    }

    /** Main screen -> Grade Twelve: its subjects. */
    private static RecyclerView subjects(BaseActivity main) {
        // Clicks the first category row, which the launch data lists as Grade Twelve.
        RecyclerView categories = Host.laidOut(Host.categories(main));
        Host.click(categories.getChildAt(0));
        // A one-element array lets the lambda assign the list it finds. Each poll re-reads the
        // currently shown fragment's view, because that fragment replaces the categories only
        // after pumping. A null view or an empty list keeps the wait going.
        RecyclerView[] subjects = new RecyclerView[1];
        assertTrue("no subjects", Host.pumpUntil(10, () -> {
            View view = Host.shownFragment(main).getView();
            subjects[0] = view == null ? null : view.findViewById(R.id.id_subjects_recycler_view);
            return subjects[0] != null && Host.laidOut(subjects[0]).getChildCount() > 0;
        }));
        // openClozes taps row 0, so this checks that row 0 is English Cloze.
        assertEquals("English Cloze", Host.texts(subjects[0].getChildAt(0)).get(0));
        return subjects[0];
    }

    /** Subject English Cloze: the cloze screen opens and, with no passage on the device, offers its fetch dialog. */
    private static FetchDataDialog openClozes(BaseActivity main, RecyclerView subjects) {
        // Robolectric only records the started intent, so the cloze screen is built and set up
        // here from that intent.
        Host.click(Host.laidOut(subjects).getChildAt(0));
        Intent next = Host.nextStarted(main, 10);
        assertEquals(StructureActivity.class.getName(), next.getComponent().getClassName());
        StructureActivity screen = Robolectric.buildActivity(StructureActivity.class, next).setup().get();
        // The dialog appears only after the screen checks its local content, so the test polls for
        // it through fetchDialog.
        assertTrue("no fetch dialog", Host.pumpUntil(10, () -> fetchDialog(screen) != null));
        return fetchDialog(screen);
    }

    @Test
    public void fetchLoadsTheLevelOrShowsNoConnection() throws Exception {
        // Phase one runs online so the launch can load the paper list before the server closes.
        Host.useData("launch/levels.json");
        BaseActivity main;
        try (LocalServer internet = new LocalServer()) {
            main = Host.launch();
            // Launch stores three paper file names; the test waits for that count before closing
            // the server.
            assertTrue(Host.pumpUntil(10, () -> column("SELECT fN FROM pT").size() == 3));
        }
        // No cloze passage exists locally yet, which is why the cloze screen will offer its fetch
        // dialog.
        assertEquals(Collections.emptyList(), column("SELECT q_tag FROM cl"));
        // the server gets a cloze passage and new papers for grades 12 and 9
        Map<String, Object> cloze = new HashMap<>();
        cloze.put("p_key", "G12_Subjects");
        cloze.put("s_key", "English_Cloze");
        cloze.put("q_tag", "Market day");
        cloze.put("q_passage", "We went to the market on Monday.");
        cloze.put("answers", "[went, on]");
        cloze.put("load", true);
        // These writes go to the remote store: one passage under English_Cloze, and one new paper
        // each for G12 and G9.
        StoreRegistry.getInstance().ref("English_Cloze").child("set1").child("c1").setValue(cloze);
        StoreRegistry.getInstance().ref("G12_Papers").child("p2").setValue(paper("G12_Maths", "Maths_P2_2020<#120000#>.pdf"));
        StoreRegistry.getInstance().ref("G9_Papers").child("p10").setValue(paper("G9_Maths", "G9_Maths_2020<#100000#>.pdf"));

        // offline: the dialog shows its no-connection animation and closes itself
        RecyclerView subjects = subjects(main);
        // No LocalServer is open here, so this first fetch takes the offline path.
        FetchDataDialog offline = openClozes(main, subjects);
        // The dialog cannot be cancelled, so only its own flow closes it.
        assertFalse(offline.isCancelable());
        offline.requireView().findViewById(R.id.btn_fetch).performClick();
        View noConnection = offline.requireView().findViewById(R.id.tv_internet_error);
        assertTrue(Host.pumpUntil(10, () -> noConnection.getVisibility() == View.VISIBLE));
        assertTrue("the dialog stayed", Host.pumpUntil(10, () -> !offline.isAdded()));
        // The failed fetch wrote nothing to the cl table.
        assertEquals(Collections.emptyList(), column("SELECT q_tag FROM cl"));

        // online: the senior level's nodes come in, the dialog closes and the passage is listed
        try (LocalServer internet = new LocalServer()) {
            // The same subjects list is reused, so the screen is opened a second time from it.
            FetchDataDialog online = openClozes(main, subjects);
            StructureActivity screen = (StructureActivity) online.requireActivity();
            online.requireView().findViewById(R.id.btn_fetch).performClick();
            View progress = online.requireView().findViewById(R.id.id_prg_bar);
            // Pressing Fetch swaps the button for the progress bar while the level loads.
            assertTrue(Host.pumpUntil(5, () -> progress.getVisibility() == View.VISIBLE));
            assertEquals(View.GONE, online.requireView().findViewById(R.id.btn_fetch).getVisibility());
            // The dialog dismisses itself once the load ends.
            assertTrue("the dialog stayed", Host.pumpUntil(15, () -> !online.isAdded()));
            assertEquals(Collections.singletonList("Market day"), column("SELECT q_tag FROM cl"));
            // The sorted list holds the three launch papers plus Maths_P2_2020 from G12_Papers;
            // G9_Maths_2020 is missing because only the grade-twelve level was fetched. The order
            // is plain string order: "B" < "G" < "Maths_P1" < "Maths_P2".
            assertEquals(Arrays.asList("Biology_Book<#90000#>.pdf", "G9_Maths_2019<#100000#>.pdf",
                    "Maths_P1_2019<#120000#>.pdf", "Maths_P2_2020<#120000#>.pdf"), column("SELECT fN FROM pT"));
            // The screen that opened the dialog now lists the fetched passage.
            RecyclerView passages = screen.findViewById(R.id.rv_cloze_list);
            assertNotNull(passages);
            assertTrue(Host.texts(Host.laidOut(passages)).contains("We went to the market on Monday."));
        }
    }
}
