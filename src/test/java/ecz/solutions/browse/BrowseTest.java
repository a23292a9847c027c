/*
 * Drives the main screen in Robolectric against a LocalServer that serves a JSON data tree,
 * walking from categories to subjects to papers through Host helpers. Every step taps a row and
 * then pumps until the expected fragment or list contents appear, because the lists load
 * asynchronously. Each test chooses its data with Host.useData before opening the LocalServer in
 * try-with-resources. The third test depends on that order: it edits the chosen file before the
 * server starts. After every test the process is ended, so one test's screens and preferences do
 * not carry into the next.
 */
package ecz.solutions.browse;

import android.os.Looper;
import android.view.View;

import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ecz.solutions.R;
import ecz.solutions.activities.BaseActivity;
import ecz.solutions.fragments.CategorySelection;
import ecz.solutions.fragments.PaperSelection;
import ecz.solutions.fragments.SubjectSelection;
import ecz.solutions.testing.Host;
import ecz.solutions.testing.LocalServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 3: the main screen's categories, a category's subjects, a subject's papers, and the search. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    /**
     * JUnit runs this after each test, whether the test passed or failed.
     */
    @After
    public void end() {
        Host.endProcess();
    }

    /**
     * Grade 12 -> Mathematics lists that subject's papers by year, without a search; a book subject
     * has the search, which narrows its books by title.
     */
    @Test
    public void categorySubjectPapersAndSearch() throws Exception {
        // The data is chosen before the server opens; the scroll test uses the same order so that
        // it can rewrite the file first.
        Host.useData("browse/tree.json");
        try (LocalServer net = new LocalServer()) {
            BaseActivity main = Host.launch();
            RecyclerView categories = Host.categories(main);
            assertNotNull("the main screen shows no categories", categories);
            // The comparison is on lists, so both the names and their order must match.
            assertEquals(Arrays.asList("Grade 12", "Text Books"), Host.firstTexts(categories));

            Host.click(Host.row(categories, "Grade 12"));
            assertTrue(Host.pumpUntil(10, () -> Host.shownFragment(main) instanceof SubjectSelection));
            // The subjects screen exposes its list as binding.secondary, which is cast to
            // RecyclerView.
            RecyclerView subjects = (RecyclerView) ((SubjectSelection) Host.shownFragment(main)).binding.secondary;
            assertTrue(Host.pumpUntil(10, () -> Host.firstTexts(subjects).equals(Arrays.asList("Mathematics", "Biology"))));
            assertFalse("the search shows on the subjects screen", main.search.isVisible());

            Host.click(Host.row(subjects, "Mathematics"));
            assertTrue(Host.pumpUntil(10, () -> Host.shownFragment(main) instanceof PaperSelection));
            RecyclerView papers = (RecyclerView) ((PaperSelection) Host.shownFragment(main)).binding.rvItem;
            // Year headers are interleaved with their papers: header "2019", its paper, header
            // "2020", its paper, and then the undated "Algebra notes", which makes five first
            // texts.
            List<String> maths = Arrays.asList("2019", "Maths Paper 1 2019", "2020", "Maths Paper 2 2020", "Algebra notes");
            // The failure message prints every row's texts so that a mismatch can be diagnosed.
            assertTrue("papers: " + Host.rows(papers), Host.pumpUntil(10, () -> Host.firstTexts(papers).equals(maths)));
            assertFalse("the search shows on a grade's papers", main.search.isVisible());

            // Each back press pops one level: from papers to subjects, then from subjects to
            // categories.
            main.getOnBackPressedDispatcher().onBackPressed();
            assertTrue(Host.pumpUntil(10, () -> Host.shownFragment(main) instanceof SubjectSelection));
            main.getOnBackPressedDispatcher().onBackPressed();
            assertTrue(Host.pumpUntil(10, () -> Host.shownFragment(main) instanceof CategorySelection));
            // The list is looked up again instead of reusing the earlier reference, because the
            // category screen was left and then shown again.
            RecyclerView categoriesAgain = Host.categories(main);
            Host.click(Host.row(categoriesAgain, "Text Books"));
            assertTrue(Host.pumpUntil(10, () -> Host.shownFragment(main) instanceof SubjectSelection));
            RecyclerView bookSubjects = (RecyclerView) ((SubjectSelection) Host.shownFragment(main)).binding.secondary;
            assertTrue(Host.pumpUntil(10, () -> Host.firstTexts(bookSubjects).equals(Arrays.asList("Biology Books", "Chemistry Books"))));
            Host.click(Host.row(bookSubjects, "Biology Books"));
            assertTrue(Host.pumpUntil(10, () -> Host.shownFragment(main) instanceof PaperSelection));
            RecyclerView books = (RecyclerView) ((PaperSelection) Host.shownFragment(main)).binding.rvItem;
            // For a book subject, the list begins with a "Books" header row followed by the
            // titles.
            List<String> biology = Arrays.asList("Books", "Cell Biology", "Genetics Today");
            assertTrue("books: " + Host.rows(books), Host.pumpUntil(10, () -> Host.firstTexts(books).equals(biology)));
            assertTrue("no search on the books", main.search.isVisible());

            // Two letters or more filter the subject's books by title; one letter lists them all again.
            main.search.expandActionView();
            // (the expanding search reloads the list; typing starts once that is shown)
            assertTrue(Host.pumpUntil(5, () -> shadowOf(Looper.getMainLooper()).isIdle() && Host.firstTexts(books).equals(biology)));
            // Passing false sets the text without submitting it, so only the text-change filtering
            // runs.
            main.searchView.setQuery("cell", false);
            assertTrue("search cell: " + Host.rows(books),
                    Host.pumpUntil(5, () -> Host.firstTexts(books).equals(Arrays.asList("cell", "Cell Biology"))));
            // One letter is below the two-letter threshold, so the full list returns unchanged.
            main.searchView.setQuery("c", false);
            assertTrue("search c: " + Host.rows(books), Host.pumpUntil(5, () -> Host.firstTexts(books).equals(biology)));

            // The first back closes the search, the second leaves the books for the subjects.
            main.getOnBackPressedDispatcher().onBackPressed();
            // A fixed pump is used instead of pumpUntil, because the assertion checks that the
            // screen did not change.
            Host.pump(500);
            assertTrue("the first back left the books", Host.shownFragment(main) instanceof PaperSelection);
            main.getOnBackPressedDispatcher().onBackPressed();
            assertTrue("the second back stayed on the books", Host.pumpUntil(10, () -> Host.shownFragment(main) instanceof SubjectSelection));
        }
    }

    /**
     * The floating button hides while the papers scroll down and shows when they scroll up; a year's
     * header folds its papers away and opens them again; back leads to the subjects, then the categories.
     */
    @Test
    public void foldYearAndGoBack() throws Exception {
        Host.useData("browse/tree.json");
        try (LocalServer net = new LocalServer()) {
            BaseActivity main = Host.launch();
            Host.click(Host.row(Host.categories(main), "Grade 12"));
            assertTrue(Host.pumpUntil(10, () -> Host.shownFragment(main) instanceof SubjectSelection));
            RecyclerView subjects = (RecyclerView) ((SubjectSelection) Host.shownFragment(main)).binding.secondary;
            assertTrue(Host.pumpUntil(10, () -> Host.firstTexts(subjects).contains("Mathematics")));
            Host.click(Host.row(subjects, "Mathematics"));
            assertTrue(Host.pumpUntil(10, () -> Host.shownFragment(main) instanceof PaperSelection));
            RecyclerView papers = (RecyclerView) ((PaperSelection) Host.shownFragment(main)).binding.rvItem;
            // Five first texts means both years are open and the data has finished loading.
            assertTrue(Host.pumpUntil(10, () -> Host.firstTexts(papers).size() == 5));

            // the list at the screen's size scrolls; the floating button gets out of the way and comes back
            View expand = main.findViewById(R.id.expand_item_list);
            // The list is laid out at the screen's size before the fling; otherwise it has nothing
            // to scroll.
            papers.requestLayout();
            Host.pump(300);
            // A positive y velocity scrolls the content downward.
            papers.fling(0, 8000);
            // A check of "not VISIBLE" accepts either a GONE or an INVISIBLE button.
            assertTrue("hidden on the way down", Host.pumpUntil(2, () -> expand.getVisibility() != View.VISIBLE));
            papers.fling(0, -8000);
            assertTrue("shown on the way up", Host.pumpUntil(2, () -> expand.getVisibility() == View.VISIBLE));

            // Tapping a year header folds that year, so "Maths Paper 1 2019" drops out and four
            // rows remain.
            Host.click(Host.row(papers, "2019"));
            assertTrue("folded: " + Host.rows(papers), Host.pumpUntil(5, () -> Host.firstTexts(papers).equals(
                    Arrays.asList("2019", "2020", "Maths Paper 2 2020", "Algebra notes"))));
            // The folded header now shows "Expand" next to its year.
            assertEquals(Arrays.asList("2019", "Expand"), Host.rows(papers).get(0));
            Host.click(Host.row(papers, "2019"));
            assertTrue("opened: " + Host.rows(papers), Host.pumpUntil(5, () -> Host.firstTexts(papers).size() == 5));

            main.getOnBackPressedDispatcher().onBackPressed();
            assertTrue(Host.pumpUntil(10, () -> Host.shownFragment(main) instanceof SubjectSelection));
            RecyclerView again = (RecyclerView) ((SubjectSelection) Host.shownFragment(main)).binding.secondary;
            assertTrue(Host.pumpUntil(10, () -> Host.firstTexts(again).equals(Arrays.asList("Mathematics", "Biology"))));
            main.getOnBackPressedDispatcher().onBackPressed();
            assertTrue(Host.pumpUntil(10, () -> Host.shownFragment(main) instanceof CategorySelection));
        }
    }

    /** Scrolled subject rows keep one solved-papers query each: a row shown for another subject drops the one before. */
    @Test
    public void scrolledSubjectRowsKeepOneCountEach() throws Exception {
        // useData returns the path of the data file the server will serve, which lets the test
        // edit it.
        Path tree = Host.useData("browse/tree.json");
        StringBuilder more = new StringBuilder();
        // Adds subjects 3 through 40, which is 38 entries. Together with the tree's own two
        // subjects, that gives the 40 rows expected below.
        for (int i = 3; i <= 40; i++) {
            more.append(String.format("\"s%d\": {\"row_title\": \"Subject %d\", \"p_key\": \"G12_Subjects\", \"s_key\": \"G12_S%d\", \"position\": %d},", i, i, i, i));
        }
        // Each generated entry ends with a comma and is inserted directly after the opening brace
        // of "KEYS", so the existing entries follow it and the JSON stays valid.
        Files.writeString(tree, Files.readString(tree).replace("\"KEYS\": {", "\"KEYS\": {" + more));
        try (LocalServer net = new LocalServer()) {
            BaseActivity main = Host.launch();
            Host.click(Host.row(Host.categories(main), "Grade 12"));
            assertTrue(Host.pumpUntil(10, () -> Host.shownFragment(main) instanceof SubjectSelection));
            SubjectSelection selection = (SubjectSelection) Host.shownFragment(main);
            RecyclerView subjects = (RecyclerView) selection.binding.secondary;
            assertTrue(Host.pumpUntil(10, () -> subjects.getAdapter() != null && subjects.getAdapter().getItemCount() == 40));
            // Lets the first binding settle before the observers are counted.
            Host.pump(500);
            int[] observers = new int[2];
            for (int round = 0; round < 2; round++) {
                for (int direction : new int[]{1, -1}) {
                    // Small 20-pixel steps, with a pump after each, make rows leave and re-enter
                    // the screen one at a time, so each row is rebound for a different subject.
                    while (subjects.canScrollVertically(direction)) {
                        subjects.scrollBy(0, 20 * direction);
                        Host.pump(10);
                    }
                }
                // Counts the lifecycle observers registered on the subjects screen. If rebinding
                // added observers without dropping old ones, the second round's count would exceed
                // the first.
                observers[round] = ((LifecycleRegistry) selection.getLifecycle()).getObserverCount();
            }
            assertEquals("observers on the subjects screen after a second scroll", observers[0], observers[1]);
        }
    }
}
