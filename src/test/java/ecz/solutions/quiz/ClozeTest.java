/*
 * Exercises the cloze screen end to end. Each test selects quiz/tree.json, opens English Cloze
 * through SubjectRows from the launched main screen, and builds StructureActivity from the
 * returned intent. passages then waits for the passage list and returns it laid out, so its rows
 * can be read and tapped. answerPassage answers both blanks and checks the marking, the result
 * dialog and the kept score. upThenQuit leaves a passage by the up arrow. Both close through back
 * and the quit dialog's button, after which the activity must be finishing.
 */
package ecz.solutions.quiz;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import ecz.solutions.R;
import ecz.solutions.quiz.structureCloze.ClozeQuestionFragment;
import ecz.solutions.quiz.structureCloze.ClozeSelectionFragment;
import ecz.solutions.quiz.structureCloze.StructureActivity;
import ecz.solutions.testing.Host;
import ecz.solutions.testing.LocalServer;
import ecz.solutions.testing.SubjectRows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 9: cloze passages (Grade 12 -> English Cloze, data from the English_Cloze node of
 * quiz/tree.json): the list of released passages of the subject, one passage answered blank by
 * blank, its score kept, and leaving the screens.
 */
@RunWith(RobolectricTestRunner.class)
public class ClozeTest {
    /**
     * Runs after each test, whatever its outcome.
     */
    @After
    public void end() {
        Host.endProcess();
    }

    @Test
    public void answerPassage() throws Exception {
        // The data is chosen before the server opens and before the main screen launches.
        Host.useData("quiz/tree.json");
        try (LocalServer net = new LocalServer()) {
            // SubjectRows.open gives the intent the subject's row starts, or null, which the
            // message below reports.
            Intent intent = SubjectRows.open(Host.launch(), "Grade 12", "English Cloze");
            assertNotNull("the subject opened a screen", intent);
            assertEquals(StructureActivity.class.getName(), intent.getComponent().getClassName());
            StructureActivity cloze = Robolectric.buildActivity(StructureActivity.class, intent).setup().get();

            // Only this subject's released passages are listed (not the unreleased one, nor another subject's).
            RecyclerView list = passages(cloze);
            // A count of exactly 1 is what proves the filtering: any other passage from the tree
            // would raise it.
            assertEquals(1, list.getAdapter().getItemCount());
            List<String> row = Host.texts(list.getChildAt(0));
            // row.toString() is the failure message, so a mismatch prints every text found in the
            // row.
            assertTrue(row.toString(), row.containsAll(List.of("The cat __1__ on the mat and __2__ milk.", "Latest score: 0 %")));
            Host.click(list.getChildAt(0));
            Host.pump(200);

            Fragment shown = Host.shownFragment(cloze);
            assertTrue(String.valueOf(shown), shown instanceof ClozeQuestionFragment);
            View screen = shown.requireView();
            TextView passage = screen.findViewById(R.id.tv_passage);
            EditText answer = screen.findViewById(R.id.edt_cloze_answer);
            // Blanks appear as __n__ with their number. Polling allows the text to be filled in
            // after the fragment appears.
            assertTrue(Host.pumpUntil(5, () -> passage.getText().toString().equals("The cat __1__ on the mat and __2__ milk.")));
            // The hint names the blank being asked, counting from 1.
            assertEquals("Answer for blank 1", String.valueOf(answer.getHint()));

            // Help lists the possible answers, alternatives joined by "/".
            screen.findViewById(R.id.btn_structure_help).performClick();
            View help = screen.findViewById(R.id.possible_solutions);
            assertEquals(View.VISIBLE, help.getVisibility());
            String hints = ((TextView) help.findViewById(R.id.tv_answer_structure)).getText().toString();
            // Blank 1 has one answer; blank 2 takes either drank or drinks.
            assertTrue(hints, hints.contains("sat") && hints.contains("drank/drinks"));

            // A wrong word is marked with the expected one; the next blank is asked.
            answer.setText("stood");
            screen.findViewById(R.id.btn_next_blank_space).performClick();
            // Blank 1 becomes the typed word, a cross, the expected word in parentheses and a
            // tick. Blank 2 keeps its __2__ until it is answered.
            assertEquals("The cat stood ✗ ( sat ) ✓ on the mat and __2__ milk.", passage.getText().toString());
            assertEquals("Answer for blank 2", String.valueOf(answer.getHint()));
            // The field is emptied for the next blank.
            assertEquals("", answer.getText().toString());

            // Any listed alternative counts, whatever its case and outer spaces (keyboard's Done).
            answer.setText(" Drinks ");
            // IME_ACTION_DONE submits as the next button does. " Drinks " matches drinks once
            // trimmed and compared without case.
            answer.onEditorAction(EditorInfo.IME_ACTION_DONE);
            // Waits up to 5 for the result dialog. The same empty tag finds the quit dialogs
            // further down.
            DialogFragment result = SubjectRows.dialog(cloze, "", 5);
            assertNotNull("result dialog", result);
            List<String> texts = Host.texts(result.requireView());
            // One right of two blanks: blank 1 wrong, blank 2 right, so 1 / 2 = 50%.
            assertTrue(texts.toString(), texts.containsAll(List.of("1 of 2 blanks right", "Score: 50%")));
            result.requireView().findViewById(R.id.btn_cloze_result_ok).performClick();
            Host.pump(200);

            // After the last blank, next goes back to the list, which shows the score kept.
            answer.onEditorAction(EditorInfo.IME_ACTION_DONE);
            Host.pump(200);
            assertTrue(String.valueOf(Host.shownFragment(cloze)), Host.shownFragment(cloze) instanceof ClozeSelectionFragment);
            RecyclerView again = passages(cloze);
            // The rows are read again after pumping; the passage's row now shows 50 % in place of
            // the earlier 0 %.
            assertTrue(Host.pumpUntil(5, () -> Host.texts(Host.laidOut(again).getChildAt(0)).contains("Latest score: 50 %")));

            // Back on the list asks, then closes the screen.
            cloze.getOnBackPressedDispatcher().onBackPressed();
            DialogFragment quit = SubjectRows.dialog(cloze, "", 5);
            assertNotNull("quit dialog", quit);
            quit.requireView().findViewById(R.id.btn_quit_cloz).performClick();
            // Finishing is checked straight after the click, with no pump between.
            assertTrue(cloze.isFinishing());
        }
    }

    /** Job 9: leaving a passage by the toolbar's up arrow, then the list by back, closes the screen. */
    @Test
    public void upThenQuit() throws Exception {
        Host.useData("quiz/tree.json");
        try (LocalServer net = new LocalServer()) {
            Intent intent = SubjectRows.open(Host.launch(), "Grade 12", "English Cloze");
            StructureActivity cloze = Robolectric.buildActivity(StructureActivity.class, intent).setup().get();
            Host.click(passages(cloze).getChildAt(0));
            Host.pump(200);
            assertTrue(Host.shownFragment(cloze) instanceof ClozeQuestionFragment);

            // Returns true, and after the pump the passage has given way to the list.
            assertTrue(cloze.onSupportNavigateUp());
            Host.pump(200);
            assertTrue(String.valueOf(Host.shownFragment(cloze)), Host.shownFragment(cloze) instanceof ClozeSelectionFragment);
            // Called only for its wait: it fails unless the list is back with rows.
            passages(cloze);

            cloze.getOnBackPressedDispatcher().onBackPressed();
            DialogFragment quit = SubjectRows.dialog(cloze, "", 5);
            assertNotNull("quit dialog", quit);
            quit.requireView().findViewById(R.id.btn_quit_cloz).performClick();
            assertTrue(cloze.isFinishing());
        }
    }

    /**
     * Waits up to 10 for the list to exist with a non-empty adapter, then returns it laid out so
     * its child rows can be read. The one-element array lets the lambda hand back the view it
     * found, since a lambda captures only effectively final locals.
     */
    private static RecyclerView passages(StructureActivity cloze) {
        RecyclerView[] list = new RecyclerView[1];
        assertTrue("passages listed", Host.pumpUntil(10, () -> {
            list[0] = cloze.findViewById(R.id.rv_cloze_list);
            // A missing list, a missing adapter or zero items all keep the poll going.
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0;
        }));
        return Host.laidOut(list[0]);
    }
}
