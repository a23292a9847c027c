package ecz.solutions.browse;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ecz.solutions.activities.BaseActivity;
import ecz.solutions.databases.room.AppDb;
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
    @After
    public void end() {
        Host.endProcess();
        // the next test's app starts with its own database, as a new install would
        if (AppDb.instance != null) {
            AppDb.instance.close();
            AppDb.instance = null;
        }
    }

    /**
     * Grade 12 -> Mathematics lists that subject's papers by year, without a search; a book subject
     * has the search, which narrows its books by title.
     */
    @Test
    public void categorySubjectPapersAndSearch() throws Exception {
        Host.useData("browse/tree.json");
        try (LocalServer net = new LocalServer()) {
            BaseActivity main = Host.launch();
            RecyclerView categories = Host.categories(main);
            assertNotNull("the main screen shows no categories", categories);
            assertEquals(Arrays.asList("Grade 12", "Text Books"), firstTexts(categories));

            Host.click(row(categories, "Grade 12"));
            assertTrue(Host.pumpUntil(10, () -> Host.shownFragment(main) instanceof SubjectSelection));
            RecyclerView subjects = (RecyclerView) ((SubjectSelection) Host.shownFragment(main)).binding.secondary;
            assertTrue(Host.pumpUntil(10, () -> firstTexts(subjects).equals(Arrays.asList("Mathematics", "Biology"))));
            assertFalse("the search shows on the subjects screen", main.search.isVisible());

            Host.click(row(subjects, "Mathematics"));
            assertTrue(Host.pumpUntil(10, () -> Host.shownFragment(main) instanceof PaperSelection));
            RecyclerView papers = (RecyclerView) ((PaperSelection) Host.shownFragment(main)).binding.rvItem;
            List<String> maths = Arrays.asList("2019", "Maths Paper 1 2019", "2020", "Maths Paper 2 2020", "Algebra notes");
            assertTrue("papers: " + rows(papers), Host.pumpUntil(10, () -> firstTexts(papers).equals(maths)));
            assertFalse("the search shows on a grade's papers", main.search.isVisible());

            main.getOnBackPressedDispatcher().onBackPressed();
            assertTrue(Host.pumpUntil(10, () -> Host.shownFragment(main) instanceof SubjectSelection));
            main.getOnBackPressedDispatcher().onBackPressed();
            assertTrue(Host.pumpUntil(10, () -> Host.shownFragment(main) instanceof CategorySelection));
            RecyclerView categoriesAgain = Host.categories(main);
            Host.click(row(categoriesAgain, "Text Books"));
            assertTrue(Host.pumpUntil(10, () -> Host.shownFragment(main) instanceof SubjectSelection));
            RecyclerView bookSubjects = (RecyclerView) ((SubjectSelection) Host.shownFragment(main)).binding.secondary;
            assertTrue(Host.pumpUntil(10, () -> firstTexts(bookSubjects).equals(Arrays.asList("Biology Books", "Chemistry Books"))));
            Host.click(row(bookSubjects, "Biology Books"));
            assertTrue(Host.pumpUntil(10, () -> Host.shownFragment(main) instanceof PaperSelection));
            RecyclerView books = (RecyclerView) ((PaperSelection) Host.shownFragment(main)).binding.rvItem;
            List<String> biology = Arrays.asList("Books", "Cell Biology", "Genetics Today");
            assertTrue("books: " + rows(books), Host.pumpUntil(10, () -> firstTexts(books).equals(biology)));
            assertTrue("no search on the books", main.search.isVisible());

            // Two letters or more filter the subject's books by title; one letter lists them all again.
            main.search.expandActionView();
            // (the expanding search reloads the list; typing starts once that is shown)
            assertTrue(Host.pumpUntil(5, () -> shadowOf(Looper.getMainLooper()).isIdle() && firstTexts(books).equals(biology)));
            main.searchView.setQuery("cell", false);
            assertTrue("search cell: " + rows(books),
                    Host.pumpUntil(5, () -> firstTexts(books).equals(Arrays.asList("cell", "Cell Biology"))));
            main.searchView.setQuery("c", false);
            assertTrue("search c: " + rows(books), Host.pumpUntil(5, () -> firstTexts(books).equals(biology)));
        }
    }

    /** A year's header folds its papers away and opens them again; back leads to the subjects, then the categories. */
    @Test
    public void foldYearAndGoBack() throws Exception {
        Host.useData("browse/tree.json");
        try (LocalServer net = new LocalServer()) {
            BaseActivity main = Host.launch();
            Host.click(row(Host.categories(main), "Grade 12"));
            assertTrue(Host.pumpUntil(10, () -> Host.shownFragment(main) instanceof SubjectSelection));
            RecyclerView subjects = (RecyclerView) ((SubjectSelection) Host.shownFragment(main)).binding.secondary;
            assertTrue(Host.pumpUntil(10, () -> firstTexts(subjects).contains("Mathematics")));
            Host.click(row(subjects, "Mathematics"));
            assertTrue(Host.pumpUntil(10, () -> Host.shownFragment(main) instanceof PaperSelection));
            RecyclerView papers = (RecyclerView) ((PaperSelection) Host.shownFragment(main)).binding.rvItem;
            assertTrue(Host.pumpUntil(10, () -> firstTexts(papers).size() == 5));

            Host.click(row(papers, "2019"));
            assertTrue("folded: " + rows(papers), Host.pumpUntil(5, () -> firstTexts(papers).equals(
                    Arrays.asList("2019", "2020", "Maths Paper 2 2020", "Algebra notes"))));
            assertEquals(Arrays.asList("2019", "Expand"), rows(papers).get(0));
            Host.click(row(papers, "2019"));
            assertTrue("opened: " + rows(papers), Host.pumpUntil(5, () -> firstTexts(papers).size() == 5));

            main.getOnBackPressedDispatcher().onBackPressed();
            assertTrue(Host.pumpUntil(10, () -> Host.shownFragment(main) instanceof SubjectSelection));
            RecyclerView again = (RecyclerView) ((SubjectSelection) Host.shownFragment(main)).binding.secondary;
            assertTrue(Host.pumpUntil(10, () -> firstTexts(again).equals(Arrays.asList("Mathematics", "Biology"))));
            main.getOnBackPressedDispatcher().onBackPressed();
            assertTrue(Host.pumpUntil(10, () -> Host.shownFragment(main) instanceof CategorySelection));
        }
    }

    static List<List<String>> rows(RecyclerView list) {
        Host.laidOut(list);
        List<List<String>> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(Host.texts(list.getChildAt(i)));
        }
        return out;
    }

    /** The first text of each row. */
    static List<String> firstTexts(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (List<String> row : rows(list)) {
            out.add(row.isEmpty() ? "" : row.get(0));
        }
        return out;
    }

    static View row(RecyclerView list, String text) {
        Host.laidOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Host.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + rows(list));
    }
}
