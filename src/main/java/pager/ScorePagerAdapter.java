/*
 * Builds the score screen's two pages on demand from the counts and history given at construction.
 * Page 0 gets the counts packed into a Bundle, and every other position gets a fresh
 * FailedQuestionsFragment with no arguments. Titles use the same position test, and the second
 * title shows the history's size.
 */
package pager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import quiz.results.FailedQuestionsFragment;
import quiz.results.ScoreFragment;

/**
 * The two tabs of the score screen: the counts of the finished quiz (ScoreFragment, given them as
 * arguments under the keys it reads) and the questions answered wrongly, skipped or wasted
 * (FailedQuestionsFragment, which lists QuizBaseActivity.answerHistory).
 */
public final class ScorePagerAdapter extends FragmentPagerAdapter {
    /**
     * Only its size is used here, for the second tab's title.
     */
    public final ArrayList answerHistory;
    public final int correctAnswers;
    public final int falseAnswers;
    public final int wastedQuestions;
    public final int skippedQuestions;
    public final int attemptedQuestions;
    public final int earnedPoints;
    public final int totalQuestions;

    public ScorePagerAdapter(FragmentManager fm, ArrayList answerHistory, int correctAnswers, int falseAnswers,
            int wastedQuestions, int skippedQuestions, int attemptedQuestions, int earnedPoints, int totalQuestions) {
        // With this behavior, only the page in view is moved to resumed and the other stays
        // started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.answerHistory = answerHistory;
        this.correctAnswers = correctAnswers;
        this.falseAnswers = falseAnswers;
        this.wastedQuestions = wastedQuestions;
        this.skippedQuestions = skippedQuestions;
        this.attemptedQuestions = attemptedQuestions;
        this.earnedPoints = earnedPoints;
        this.totalQuestions = totalQuestions;
    }

    @Override
    public int getCount() {
        // Fixed at two; getItem and getPageTitle treat every position other than 0 as the
        // failed-questions page.
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        // The pager calls getItem only when it has no fragment for the position yet, so the counts
        // are copied once per new fragment.
        if (position == 0) {
            ScoreFragment fragment = new ScoreFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("correct_answers", correctAnswers);
            bundle.putInt("false_answers", falseAnswers);
            bundle.putInt("wasted_questions", wastedQuestions);
            // The key is spelled without a final s, unlike the field; renaming it here alone would
            // break the reading side.
            bundle.putInt("skipped_question", skippedQuestions);
            bundle.putInt("attempted_questions", attemptedQuestions);
            bundle.putInt("earnedPoints", earnedPoints);
            bundle.putInt("total_number_of_questions", totalQuestions);
            fragment.setArguments(bundle);
            return fragment;
        }
        return new FailedQuestionsFragment();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Example: a history of 3 entries gives "Failed Questions (3)"; the size is read each time
        // the title is asked for.
        return position == 0 ? "Performance" : "Failed Questions (" + answerHistory.size() + ")";
    }
}
