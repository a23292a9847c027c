/*
 * Builds the end-of-quiz score screen. It inflates the layout, checks that the app bar, toolbar,
 * tab strip and pager are present, and then fills the pager with score pages. The counts come from
 * int extras on the starting intent. The per-question history is read from the static
 * QuizBaseActivity.answerHistory list, so the pages get whatever that list holds when the activity
 * is created. The tabs are linked to the pager before the adapter is attached.
 */
package ecz.solutions.quiz.activities;

import pager.ScorePagerAdapter;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import ecz.solutions.subjects.ScoreBinding;

import androidx.appcompat.app.AppCompatActivity;

import ecz.solutions.R;

import java.util.ArrayList;

import androidx.fragment.app.FragmentManager;

public final class ScoreActivity extends AppCompatActivity {
    /**
     * Set once in onCreate after every required view is found. The checks below throw Kotlin's
     * uninitialized-property exception if it were read before then.
     */
    public ScoreBinding binding;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = getLayoutInflater();
        View inflate = inflater.inflate(R.layout.activity_score, null, false);
        // i holds the ID being checked, and each successful lookup moves it to the next ID. When a
        // lookup fails, the exception at the end names that exact view; for example, a layout
        // without the tab strip reports scores_id_tab_layout.
        int i = R.id.app_bar_layout;
        if (((AppBarLayout) ViewBindings.findChildViewById(inflate, R.id.app_bar_layout)) != null) {
            i = R.id.score_toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.score_toolbar);
            if (toolbar != null) {
                i = R.id.scores_id_tab_layout;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.scores_id_tab_layout);
                if (tabLayout != null) {
                    i = R.id.view_pager_scores_activity;
                    ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(inflate, R.id.view_pager_scores_activity);
                    if (viewPager != null) {
                        // The root is cast to ConstraintLayout, so the layout's top element must
                        // be one, or a ClassCastException is thrown.
                        ConstraintLayout rootView = (ConstraintLayout) inflate;
                        this.binding = new ScoreBinding(rootView, toolbar, tabLayout, viewPager, 8);
                        setContentView(rootView);
                        ScoreBinding scoreBinding = this.binding;
                        if (scoreBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The layout's toolbar replaces the window's action bar. AppCompat throws
                        // if the theme already supplies one.
                        setSupportActionBar((Toolbar) scoreBinding.toolbar);
                        FragmentManager fm = getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(fm, "getSupportFragmentManager(...)");
                        ArrayList answerHistory = QuizBaseActivity.answerHistory;
                        // Each count defaults to 0 when its extra is absent, so a missing key
                        // shows as zero instead of failing.
                        int correctAnswers = getIntent().getIntExtra("correct_answers", 0);
                        int falseAnswers = getIntent().getIntExtra("false_answers", 0);
                        int wastedQuestions = getIntent().getIntExtra("wasted_questions", 0);
                        int skippedQuestions = getIntent().getIntExtra("skipped_question", 0);
                        int numberOfAttemptedQuestions = getIntent().getIntExtra("attempted_questions", 0);
                        int obtainedScores = getIntent().getIntExtra("earnedPoints", 0);
                        int totalNumberOfQuestions = getIntent().getIntExtra("total_number_of_questions", 0);

                        // The fragment manager, the shared history list and the seven counts go to
                        // the adapter in this order, so the argument order must match
                        // ScorePagerAdapter's constructor.
                        final ScorePagerAdapter scorePagerAdapter = new ScorePagerAdapter(fm, answerHistory, correctAnswers, falseAnswers, wastedQuestions, skippedQuestions, numberOfAttemptedQuestions, obtainedScores, totalNumberOfQuestions);
                        ScoreBinding scoreBinding1 = this.binding;
                        if (scoreBinding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TabLayout) scoreBinding1.tabLayout).setupWithViewPager((ViewPager) scoreBinding1.viewPager, false);
                        ScoreBinding scoreBinding2 = this.binding;
                        if (scoreBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ViewPager) scoreBinding2.viewPager).setAdapter(scorePagerAdapter);
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup above fails. The resource name of the ID left in i goes into
        // the message.
        String missingId = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
