/*
 * Shows a quiz result summary. onCreate copies the counts passed in the fragment arguments into
 * int fields, and onCreateView inflates the layout and builds an ActivitySolutionsBinding from its
 * required views. onViewCreated then writes a formatted score and six labelled counts into those
 * views and wires up the exit button. These calls must run in that framework order, since
 * onViewCreated relies on both the fields and the binding being set.
 */
package quiz.results;

import app.click.ClickDispatcher;

import kotlin.jvm.internal.Intrinsics;

import app.crashreport.ActivitySolutionsBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import ecz.solutions.R;

import java.text.DecimalFormat;

import androidx.viewbinding.ViewBindings;

import format.ScoreFormatter;

public final class ScoreFragment extends androidx.fragment.app.Fragment {

    /**
     * All result fields default to 0 and keep that value when the arguments or a key are absent.
     */
    public int earnedPoints;
    public int totalQuestions;
    public int attemptedQuestions;
    public int correctAnswers;
    public int falseAnswers;
    public int skippedQuestions;
    public int wastedQuestions;
    public ActivitySolutionsBinding binding;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read the results passed in the arguments
        Bundle retrievalArgs = getArguments();

        // Without arguments every count stays 0, so the screen shows zeros rather than failing.
        if (retrievalArgs != null) {
            // Keys must match the sender's spelling exactly, including the singular
            // skipped_question; Bundle.getInt returns 0 for any missing key rather than throwing.
            correctAnswers = retrievalArgs.getInt("correct_answers");
            falseAnswers = retrievalArgs.getInt("false_answers");
            wastedQuestions = retrievalArgs.getInt("wasted_questions");
            skippedQuestions = retrievalArgs.getInt("skipped_question");
            attemptedQuestions = retrievalArgs.getInt("attempted_questions");
            earnedPoints = retrievalArgs.getInt("earnedPoints");
            totalQuestions = retrievalArgs.getInt("total_number_of_questions");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToRoot false; the framework attaches the returned root to container.
        View view = getLayoutInflater().inflate(R.layout.fragment_quiz_performance, container, false);

        // id is updated before each lookup, so the exception at the end names whichever view was
        // missing.
        int id = R.id.btn_score_activity_exit;

        // Bind the views of the layout
        Button btnScoreActivityExit = (Button) ViewBindings.findChildViewById(view, R.id.btn_score_activity_exit);
        // Resource ids are non-zero, so the (id = ...) != 0 tests always pass and serve only to
        // record the next id before its lookup.
        if (btnScoreActivityExit != null && (id = R.id.linearLayout) != 0) {
            // The LinearLayout, NestedScrollView and ConstraintLayout are only checked for
            // presence; they are not stored in the binding.
            if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout)) != null && (id = R.id.score_recommendation) != 0) {
                TextView scoreRecommendation = (TextView) ViewBindings.findChildViewById(view, R.id.score_recommendation);

                if (scoreRecommendation != null && (id = R.id.scroll_view) != 0) {
                    if (((NestedScrollView) ViewBindings.findChildViewById(view, R.id.scroll_view)) != null) {
                        id = R.id.tv_attempted_questions;

                        TextView tvAttemptedQuestions = (TextView) ViewBindings.findChildViewById(view, R.id.tv_attempted_questions);
                        if (tvAttemptedQuestions != null && (id = R.id.tv_container) != 0) {
                            if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.tv_container)) != null) {
                                id = R.id.tv_correct_answers;
                                TextView tvCorrectAnswers = (TextView) ViewBindings.findChildViewById(view, R.id.tv_correct_answers);

                                if (tvCorrectAnswers != null) {
                                    id = R.id.tv_false_answers;
                                    TextView tvFalseAnswers = (TextView) ViewBindings.findChildViewById(view, R.id.tv_false_answers);

                                    if (tvFalseAnswers != null) {
                                        id = R.id.tv_skipped_questions;
                                        TextView tvSkippedQuestions = (TextView) ViewBindings.findChildViewById(view, R.id.tv_skipped_questions);

                                        if (tvSkippedQuestions != null) {
                                            id = R.id.tv_total_marks;

                                            TextView tvTotalMarks = (TextView) ViewBindings.findChildViewById(view, R.id.tv_total_marks);

                                            if (tvTotalMarks != null && (id = R.id.tv_wasted_questions) != 0) {

                                                TextView tvWastedQuestions = (TextView) ViewBindings.findChildViewById(view, R.id.tv_wasted_questions);

                                                if (tvWastedQuestions != null) {

                                                    FrameLayout root = (FrameLayout) view;

                                                    // The binding takes the root, the exit button and
                                                    // seven text views in this argument order; after a
                                                    // layout change, every checked id must still be
                                                    // present or onCreateView throws.
                                                    binding = new ActivitySolutionsBinding(
                                                            root, btnScoreActivityExit,
                                                            scoreRecommendation, tvAttemptedQuestions, tvCorrectAnswers,
                                                            tvFalseAnswers, tvSkippedQuestions, tvTotalMarks, tvWastedQuestions);

                                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");

                                                    return root;


                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the recorded id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Only the exit button gets a click listener; the text views are for display only.
        ClickDispatcher listener = new ClickDispatcher(this, 25);
        // Each step reads binding again and checks it is non-null, so calling this before
        // onCreateView has set it throws NullPointerException.
        ActivitySolutionsBinding scoreBinding = binding;

        // Handle the exit button
        Intrinsics.checkNotNull(scoreBinding);
        ((Button) scoreBinding.btnScoreActivityExit).setOnClickListener(listener);
        ActivitySolutionsBinding scoreBinding2 = binding;

        // Display the formatted score
        Intrinsics.checkNotNull(scoreBinding2);
        DecimalFormat decimalFormat = ScoreFormatter.decimalFormat;
        // The heading view shows earnedPoints after ScoreFormatter.formatScore has formatted it,
        // not as a raw integer.
        String userScore = ScoreFormatter.formatScore(this.earnedPoints);

        ((TextView) scoreBinding2.scoreRecommendation).setText(userScore);

        // tvTotalMarks receives totalQuestions, the number of questions, while earnedPoints
        // appears only in the score heading.
        ActivitySolutionsBinding scoreBinding3 = binding;

        Intrinsics.checkNotNull(scoreBinding3);
        // Each label passes its count as a string into a formatted string resource; for example, a
        // totalQuestions of 20 becomes "20" substituted into activity_score_total_marks.
        String totalMarksText = getString(R.string.activity_score_total_marks, new Object[]{String.valueOf(totalQuestions)});
        ((TextView) scoreBinding3.tvTotalMarks).setText(totalMarksText);

        ActivitySolutionsBinding scoreBinding4 = binding;

        Intrinsics.checkNotNull(scoreBinding4);
        // attemptedQuestions comes straight from the arguments; nothing here checks it against the
        // sum of the other counts.
        String string = getString(R.string.activity_score_attempted, new Object[]{String.valueOf(attemptedQuestions)});
        ((TextView) scoreBinding4.tvAttemptedQuestions).setText(string);

        ActivitySolutionsBinding scoreBinding5 = binding;

        Intrinsics.checkNotNull(scoreBinding5);
        // A count of 0, as when the argument is missing, still renders through the same format,
        // for example as 0 in activity_score_right.
        String rightAnswersText = getString(R.string.activity_score_right, new Object[]{String.valueOf(correctAnswers)});
        ((TextView) scoreBinding5.tvCorrectAnswers).setText(rightAnswersText);


        ActivitySolutionsBinding scoreBinding6 = binding;

        Intrinsics.checkNotNull(scoreBinding6);
        String wrongAnswersText = getString(R.string.activity_score_false, new Object[]{String.valueOf(falseAnswers)});
        ((TextView) scoreBinding6.tvFalseAnswers).setText(wrongAnswersText);


        ActivitySolutionsBinding scoreBinding7 = binding;

        Intrinsics.checkNotNull(scoreBinding7);
        String skippedQuestionText = getString(R.string.activity_score_skipped, new Object[]{String.valueOf(skippedQuestions)});
        ((TextView) scoreBinding7.tvSkippedQuestions).setText(skippedQuestionText);


        ActivitySolutionsBinding scoreBinding8 = binding;

        Intrinsics.checkNotNull(scoreBinding8);
        // tvWastedQuestions shows wastedQuestions, read from the wasted_questions argument,
        // separately from skippedQuestions.
        String ignoredQuestionText = getString(R.string.activity_score_wasted, new Object[]{String.valueOf(wastedQuestions)});
        ((TextView) scoreBinding8.tvWastedQuestions).setText(ignoredQuestionText);
    }

}
