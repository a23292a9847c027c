/*
 * Runs the Biology quiz under Robolectric with FileImageDecoder as a shadow. useData points the
 * tree's LOCAL/ links at the LocalServer and serves the question image there. openQuiz opens the
 * subject from the main screen and builds QuizBaseActivity. Each test then goes through the screen
 * in the order it needs: the rewarded-ad point, the image download dialog, the question-count
 * dialog, then the questions. ANSWERS lets a test answer right or pick a wrong option whatever
 * order the questions come in. The assertions read the answers kept in
 * QuizBaseActivity.answerHistory.
 */
package ecz.solutions.quiz;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.helper.PointsPrefs;
import app.literature.settings.LiteratureSettingsSheet;
import ecz.solutions.R;
import ecz.solutions.activities.BaseActivity;
import ecz.solutions.quiz.activities.QuizBaseActivity;
import ecz.solutions.quiz.activities.ScoreActivity;
import ecz.solutions.testing.FileImageDecoder;
import ecz.solutions.testing.Host;
import ecz.solutions.testing.LocalServer;
import ecz.solutions.testing.SubjectRows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Jobs 7 and 8: a multiple-choice quiz taken from the main screen (Grade 12 -> Biology Quiz, data
 * from the Senior_Quiz node of quiz/tree.json), its timer, quitting, the question image downloaded
 * from the local server, and the score screen with the failed questions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FileImageDecoder.class)
public class QuizTest {
    /** The correct option of each Biology question. */
    private static final Map<String, String> ANSWERS = new HashMap<>();

    static {
        // Keyed by the question text as shown; each value is matched exactly against option texts
        // by option().
        ANSWERS.put("Which organ pumps blood?", "Heart");
        ANSWERS.put("Which gas do plants take in?", "Carbon dioxide");
        ANSWERS.put("What does the picture show?", "Cell");
    }

    /**
     * Bytes the server returns for /img/cell.png, the question image the quiz offers to download.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    /**
     * Runs after each test, whatever its outcome.
     */
    @After
    public void end() {
        Host.endProcess();
    }

    /** Job 7: the whole set, each question once, the image question with its image, the score at the end. */
    @Test
    public void takeQuiz() throws Exception {
        // Everything runs inside the server's block, so the image links resolve during the test
        // and the server closes at the end.
        try (LocalServer net = new LocalServer()) {
            useData(net);
            QuizBaseActivity quiz = openQuiz(Host.launch()).get();

            // The quiz point from the ad must be paid before the download dialog is looked for.
            assertAdWatched(quiz);
            // The image that a question needs is offered for download before the quiz starts.
            DialogFragment download = SubjectRows.dialog(quiz, "QuizDownload", 20);
            assertNotNull("the missing question image is offered for download", download);
            // The question-count dialog stays away while an image is missing.
            assertNull(quiz.getSupportFragmentManager().findFragmentByTag("SetQuestions"));
            // The count and size are shown before anything is fetched.
            assertEquals("1 images to download (about 123.6 kB).",
                    ((TextView) download.requireView().findViewById(R.id.tv_quiz_download_progress)).getText().toString());
            // cell.png appears in the app's files only once the download runs.
            assertFalse(new File(quiz.getFilesDir(), "cell.png").exists());
            downloadImages(quiz);
            assertTrue(new File(quiz.getFilesDir(), "cell.png").exists());

            // Only this subject's 3 questions count; a number outside 1..3 is refused.
            DialogFragment set = SubjectRows.dialog(quiz, "SetQuestions", 20);
            assertNotNull("asked for the number of questions", set);
            EditText count = set.requireView().findViewById(R.id.edt_set_questions);
            assertEquals("1 to 3", String.valueOf(count.getHint()));
            // 4 is one past the subject's three questions: the toast shows, the field is cleared
            // and the dialog stays open.
            count.setText("4");
            set.requireView().findViewById(R.id.btn_set_questions).performClick();
            assertEquals("Invalid Value", ShadowToast.getTextOfLatestToast());
            assertEquals("", count.getText().toString());
            assertTrue(set.isAdded());
            count.setText("3");
            set.requireView().findViewById(R.id.btn_set_questions).performClick();
            Host.pump(200);

            // Each question text must be new, so a repeat within the three fails the test.
            Set<String> asked = new HashSet<>();
            for (int i = 1; i <= 3; i++) {
                int position = i;
                // position copies i because the lambda needs an effectively final value; the
                // counter reads like "2 / 3".
                assertTrue(Host.pumpUntil(10, () -> quiz.binding.numberOfQuestion.getText().toString().equals(position + " / 3")));
                String question = quiz.binding.question.getText().toString();
                assertTrue("asked once: " + question, asked.add(question));
                boolean picture = question.equals("What does the picture show?");
                // Only the picture question shows its image; the others have it GONE.
                assertEquals("image of " + question, picture ? View.VISIBLE : View.GONE, quiz.binding.imgQuestion.getVisibility());
                if (question.equals("Which organ pumps blood?")) {
                    // A wrong answer marks the right option in red and is kept for the score screen.
                    option(quiz, "Lung").performClick();
                    assertEquals(quiz.getResources().getColor(R.color.red), quiz.binding.tvOptA.getCurrentTextColor());
                    // answerHistory holds 1 after this wrong answer.
                    assertEquals(1, QuizBaseActivity.answerHistory.size());
                } else {
                    option(quiz, ANSWERS.get(question)).performClick();
                }
            }
            // Answering the third question starts the score screen with no further tap; its extras
            // are checked without building it.
            Intent score = Host.nextStarted(quiz, 10);
            assertNotNull("score screen opened", score);
            assertEquals(ScoreActivity.class.getName(), score.getComponent().getClassName());
            assertEquals(3, score.getIntExtra("total_number_of_questions", -1));
            assertEquals(3, score.getIntExtra("attempted_questions", -1));
            assertEquals(2, score.getIntExtra("correct_answers", -1));
            assertEquals(1, score.getIntExtra("false_answers", -1));
            // 66, not 67, for 2 of 3 right (66.67), so the fraction is dropped rather than
            // rounded. The subject line keeps one decimal: 66.7 %.
            assertEquals(66, score.getIntExtra("earnedPoints", -1));
            assertEquals("G12 Biology Quiz: 66.7 %", quiz.binding.tvSubjectName.getText().toString());
        }
    }

    /** Job 15: the quiz time set on the main screen's sheet is each question's time. */
    @Test
    public void quizTimeFromTheMainScreensSheet() throws Exception {
        try (LocalServer net = new LocalServer()) {
            useData(net);
            BaseActivity main = Host.launch();
            ((NavigationView) main.findViewById(R.id.id_navigation_view_left)).getMenu().performIdentifierAction(R.id.id_nav_item_switch_theme, 0);
            Fragment[] sheet = new Fragment[1];
            // Waits for a LiteratureSettingsSheet that has its view; the array lets the lambda
            // keep it.
            assertTrue("the sheet opens", Host.pumpUntil(5, () -> (sheet[0] = main.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof LiteratureSettingsSheet && f.getView() != null).findFirst().orElse(null)) != null));
            ((SeekBar) sheet[0].requireView().findViewById(R.id.duration_seekBar)).setProgress(30);
            QuizBaseActivity quiz = openQuiz(main).get();
            assertAdWatched(quiz);
            downloadImages(quiz);
            setCount(quiz, "3");
            // With progress 30 the question starts with about 90 seconds; the range allows up to
            // two seconds already counted.
            int left = secondsLeft(quiz);
            assertTrue("time left " + left, left >= 88 && left <= 90);
        }
    }

    /** Job 7: a question left to run out of time counts as wasted; back asks before quitting and can show the scores so far. */
    @Test
    public void timerAndQuit() throws Exception {
        try (LocalServer net = new LocalServer()) {
            useData(net);
            ActivityController<QuizBaseActivity> controller = openQuiz(Host.launch());
            QuizBaseActivity quiz = controller.get();
            assertAdWatched(quiz);
            downloadImages(quiz);
            setCount(quiz, "3");
            // The first question is answered right, so the timer under test belongs to question 2.
            answerRight(quiz);
            assertTrue(Host.pumpUntil(10, () -> quiz.binding.numberOfQuestion.getText().toString().equals("2 / 3")));
            String timed = quiz.binding.question.getText().toString();
            // 61 seconds runs past the question's time, which the 49 to 51 check below shows to be
            // about 60.
            ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
            DialogFragment timeUp = SubjectRows.dialog(quiz, "Quiz_Time_Up", 5);
            assertNotNull("time-up dialog", timeUp);
            assertEquals("Time is up!", quiz.binding.timerText.getText().toString());
            // Index 0, not 1: the right answer before it is not kept in answerHistory.
            assertEquals(timed, String.valueOf(QuizBaseActivity.answerHistory.get(0).question));
            assertEquals("Wasted", String.valueOf(QuizBaseActivity.answerHistory.get(0).userAnswer));
            timeUp.requireView().findViewById(R.id.btn_next_question).performClick();
            assertTrue(Host.pumpUntil(5, () -> quiz.binding.numberOfQuestion.getText().toString().equals("3 / 3")));

            // The question's time stands still while the quit dialog asks, and runs on when it is dismissed.
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
            // About 60 seconds less the 10 idled.
            int left = secondsLeft(quiz);
            assertTrue("time left " + left, left >= 49 && left <= 51);
            quiz.onBackPressed();
            DialogFragment ask = SubjectRows.dialog(quiz, "", 5);
            assertNotNull("quit dialog", ask);
            // 30 seconds pass with the quit dialog up, and the time left does not move.
            ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
            assertEquals(left, secondsLeft(quiz));
            // Cancelling the dialog, rather than tapping a button, lets the time run on: 5 seconds
            // later it is 5 lower, within one second.
            ask.requireDialog().cancel();
            Host.pump(100);
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            assertTrue("time left " + secondsLeft(quiz), Math.abs(left - 5 - secondsLeft(quiz)) <= 1);

            // a turn of the screen keeps the count of questions left
            QuizBaseActivity turned = controller.recreate().get();
            Host.pump(200);
            turned.onBackPressed();
            DialogFragment quit = SubjectRows.dialog(turned, "", 5);
            assertNotNull("quit dialog", quit);
            assertTrue(quit != ask);
            assertEquals("1 questions are left. Do you want to quit the quiz?",
                    ((TextView) quit.requireView().findViewById(R.id.tv_quiz_quiz_message)).getText().toString());
            // Show scores starts ScoreActivity with the counts so far: 1 correct, 1 wasted, and
            // only 1 attempted, so the wasted question is not counted as attempted.
            quit.requireView().findViewById(R.id.btn_show_scores).performClick();
            Intent score = Host.nextStarted(turned, 5);
            assertEquals(ScoreActivity.class.getName(), score.getComponent().getClassName());
            assertEquals(1, score.getIntExtra("correct_answers", -1));
            assertEquals(1, score.getIntExtra("wasted_questions", -1));
            assertEquals(1, score.getIntExtra("attempted_questions", -1));
            // The same dialog's quiz button finishes the quiz and starts BaseActivity.
            quit.requireView().findViewById(R.id.btn_quiz).performClick();
            assertTrue(turned.isFinishing());
            assertEquals(BaseActivity.class.getName(), Host.nextStarted(turned, 5).getComponent().getClassName());
        }
    }

    /** Job 7: an image that fails to download is offered again (Retry), and fetched once the server has it. */
    @Test
    public void imageDownloadFails() throws Exception {
        try (LocalServer net = new LocalServer()) {
            Path tree = Host.useData("quiz/tree.json");
            // The links point at the server, but nothing is put at /img/cell.png yet, so the first
            // download fails.
            Files.writeString(tree, Files.readString(tree, StandardCharsets.UTF_8).replace("LOCAL/", LocalServer.BASE + "/"));
            QuizBaseActivity quiz = openQuiz(Host.launch()).get();
            DialogFragment download = SubjectRows.dialog(quiz, "QuizDownload", 20);
            assertNotNull("the missing question image is offered for download", download);
            View dialog = download.requireView();
            dialog.findViewById(R.id.btn_quiz_file_start_download).performClick();
            View retry = dialog.findViewById(R.id.btn_quiz_file_download_retry);
            assertTrue("a failed download offers a retry", Host.pumpUntil(20, () -> retry.getVisibility() == View.VISIBLE));
            assertEquals(quiz.getString(R.string.internet_error_message),
                    ((TextView) dialog.findViewById(R.id.tv_quiz_download_progress)).getText().toString());
            assertNull(quiz.getSupportFragmentManager().findFragmentByTag("SetQuestions"));

            // Once the bytes are served, Retry fetches them and the quiz moves on to the count
            // dialog.
            net.put("/img/cell.png", PNG);
            retry.performClick();
            assertNotNull("the quiz goes on once the image is in", SubjectRows.dialog(quiz, "SetQuestions", 20));
            assertTrue(new File(quiz.getFilesDir(), "cell.png").exists());
        }
    }

    /** Job 8: the score screen of a finished quiz: its counts and the list of failed questions. */
    @Test
    public void scoreScreen() throws Exception {
        try (LocalServer net = new LocalServer()) {
            useData(net);
            QuizBaseActivity quiz = openQuiz(Host.launch()).get();
            assertAdWatched(quiz);
            downloadImages(quiz);
            // Two questions: the first shown is answered wrong and the second is skipped.
            setCount(quiz, "2");
            String failed = quiz.binding.question.getText().toString();
            String right = ANSWERS.get(failed);
            RadioButton wrong = null;
            // Takes the first of options A to C whose text differs from the right answer; with one
            // right answer, at most one of the three can match it.
            for (RadioButton b : new RadioButton[]{quiz.binding.radioOptionA, quiz.binding.radioOptionB, quiz.binding.radioOptionC}) {
                if (!b.getText().toString().equals(right)) {
                    wrong = b;
                    break;
                }
            }
            String wrongText = wrong.getText().toString();
            wrong.performClick();
            assertTrue(Host.pumpUntil(10, () -> quiz.binding.numberOfQuestion.getText().toString().equals("2 / 2")));
            // The second question is skipped from the option buttons.
            quiz.binding.include.fabBaseExpanding.performClick();
            quiz.binding.include.minFabSkipQuizQuestion.performClick();
            Intent intent = Host.nextStarted(quiz, 5);
            assertEquals(ScoreActivity.class.getName(), intent.getComponent().getClassName());

            ScoreActivity score = Robolectric.buildActivity(ScoreActivity.class, intent).setup().get();
            ViewPager pager = score.findViewById(R.id.view_pager_scores_activity);
            Host.pump(200);
            List<String> performance = Host.texts(pager);
            // 0% because neither of the 2 was right: 1 attempted and wrong, 1 skipped, none timed
            // out.
            assertTrue(performance.toString(), performance.containsAll(List.of("0%", "Questions: 2", "Attempted: 1",
                    "Correct: 0", "Wrong: 1", "Skipped: 1", "Time ran out: 0")));
            // The title counts only the question answered wrong, not the skipped one.
            assertEquals("Failed Questions (1)", pager.getAdapter().getPageTitle(1).toString());

            pager.setCurrentItem(1);
            Host.pump(200);
            RecyclerView list = score.findViewById(R.id.failed_recycler_view);
            assertNotNull(list);
            Host.laidOut(list);
            assertEquals(1, list.getChildCount());
            List<String> row = Host.texts(list.getChildAt(0));
            // The row shows the question, its right answer and the option chosen.
            assertTrue(row.toString(), row.containsAll(List.of(failed, right, wrongText)));
            // A failed question can be reported from its row.
            list.getChildAt(0).findViewById(R.id.id_report_error).performClick();
            DialogFragment feedback = SubjectRows.dialog(score, "FeedDialog", 5);
            assertNotNull("feedback dialog for the question", feedback);
            // The table name has underscores where the subject line has spaces.
            assertEquals("G12_Biology_Quiz", feedback.requireArguments().getString("questionTable"));

            pager.setCurrentItem(0);
            Host.pump(200);
            score.findViewById(R.id.btn_score_activity_exit).performClick();
            assertTrue(score.isFinishing());
        }
    }

    /**
     * Replaces every LOCAL/ in the tree with the server's base address, so image links reach the
     * LocalServer, then serves the image. Each test calls it before launching.
     */
    private static void useData(LocalServer net) throws Exception {
        Path tree = Host.useData("quiz/tree.json");
        Files.writeString(tree, Files.readString(tree, StandardCharsets.UTF_8).replace("LOCAL/", LocalServer.BASE + "/"));
        net.put("/img/cell.png", PNG);
    }

    /**
     * Returns the controller, not the activity, so a test can recreate the quiz.
     */
    private static ActivityController<QuizBaseActivity> openQuiz(BaseActivity main) {
        Intent intent = SubjectRows.open(main, "Grade 12", "Biology Quiz");
        assertNotNull("the subject opened a screen", intent);
        assertEquals(QuizBaseActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(QuizBaseActivity.class, intent).setup();
    }

    /**
     * Enters the count and confirms. A value outside 1 to the subject's question count would leave
     * the dialog up, as takeQuiz shows.
     */
    private static void setCount(QuizBaseActivity quiz, String count) {
        DialogFragment set = SubjectRows.dialog(quiz, "SetQuestions", 20);
        assertNotNull("asked for the number of questions", set);
        ((EditText) set.requireView().findViewById(R.id.edt_set_questions)).setText(count);
        set.requireView().findViewById(R.id.btn_set_questions).performClick();
        Host.pump(200);
    }

    /**
     * The check in force: a user who is not subscribed and has no quiz points is shown a rewarded
     * ad when the quiz opens (the ads stand-in shows it and reports the reward: one point).
     */
    private static void assertAdWatched(QuizBaseActivity quiz) {
        assertFalse(android.support.v4.media.session.b_2.j());
        // One quiz point shows the reward was paid; the poll waits up to 10 for it.
        assertTrue("a rewarded ad shown to an unsubscribed user", Host.pumpUntil(10, () -> PointsPrefs.getPoints("quiz_points") == 1));
    }

    /** Taps Download in the dialog that offers the quiz's images and waits for the quiz to go on. */
    private static void downloadImages(QuizBaseActivity quiz) {
        DialogFragment download = SubjectRows.dialog(quiz, "QuizDownload", 20);
        assertNotNull("the missing question image is offered for download", download);
        download.requireView().findViewById(R.id.btn_quiz_file_start_download).performClick();
        // The count dialog appearing is the sign that the download finished; the download dialog
        // must be gone by then.
        assertTrue("the quiz goes on once the image is in", SubjectRows.dialog(quiz, "SetQuestions", 20) != null);
        assertNull(quiz.getSupportFragmentManager().findFragmentByTag("QuizDownload"));
    }

    /** The time left for the question as the timer shows it ("  m : s"). */
    private static int secondsLeft(QuizBaseActivity quiz) {
        // Trims the text and splits on the colon with any spaces around it: " 1 : 30" gives 1 * 60
        // + 30 = 90. "Time is up!" has no colon and would not parse.
        String[] parts = quiz.binding.timerText.getText().toString().trim().split("\\s*:\\s*");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }

    /**
     * A question missing from ANSWERS passes null, and option() then fails with "no option null".
     */
    private static void answerRight(QuizBaseActivity quiz) {
        option(quiz, ANSWERS.get(quiz.binding.question.getText().toString())).performClick();
    }

    /**
     * Compares exact texts of options A to D in order and fails the test if none matches.
     */
    private static RadioButton option(QuizBaseActivity quiz, String text) {
        for (RadioButton b : new RadioButton[]{quiz.binding.radioOptionA, quiz.binding.radioOptionB, quiz.binding.radioOptionC, quiz.binding.radioOptionD}) {
            if (b.getText().toString().equals(text)) {
                return b;
            }
        }
        throw new AssertionError("no option " + text);
    }
}


