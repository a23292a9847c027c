package quiz.results;

import decoration.ListItemDecoration;

import app.chatbot.tasks.MultiViewAdapter;

import app.util.ViewFinder;

import checks.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ecz.solutions.R;
import ecz.solutions.quiz.activities.QuizBaseActivity;

import q1.FailedQuestionsBinding;

import fragment.FragmentManager;

/**
 * Shows the entries of QuizBaseActivity.answerHistory as a list. O must store binding before Z
 * runs, because Z reads the recycler view only through that field.
 */
public final class FailedQuestionsFragment extends androidx.fragment.app.b_2 {
    public FailedQuestionsBinding binding;

    @Override
    public final View O(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.e(inflater, "inflater");
        View view = v().inflate(R.layout.fragment_quiz_failed_questions, container, false);

        // Binding the layout to the View
        RecyclerView failedRecyclerView = (RecyclerView) ViewFinder.find(view, R.id.failed_recycler_view);
        if (failedRecyclerView != null) {
            // The binding is kept so Z can reach the recycler view after O returns.
            binding = new FailedQuestionsBinding(15, (FrameLayout) view, failedRecyclerView, false);
            FrameLayout root = (FrameLayout) view;

            return root;


        } else {
            // failed_recycler_view is the only child this layout must contain. Without it, O
            // throws here with the resource name instead of Z failing later.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.failed_recycler_view)));
        }
    }


    @Override
    public final void Z(View view, Bundle savedInstanceState) {
        Intrinsics.e(view, "view");

        FailedQuestionsBinding binding = this.binding;
        Intrinsics.b(binding);

        // Fill the list with the questions kept by the quiz activity
        FragmentManager supportFragmentManager = c0().O();
        Intrinsics.d(supportFragmentManager, "getSupportFragmentManager(...)");
        // The adapter is given the static answerHistory that QuizBaseActivity shares, so the list
        // shows whatever that history holds at this point.
        MultiViewAdapter adapter = new MultiViewAdapter(supportFragmentManager, c0(), QuizBaseActivity.answerHistory);
        RecyclerView failedRecyclerView = (RecyclerView) binding.failedRecyclerView;
        failedRecyclerView.setAdapter(adapter);
        Context requireContext = d0();
        FailedQuestionsBinding binding2 = this.binding;
        Intrinsics.b(binding2);
        RecyclerView failedRecyclerView2 = (RecyclerView) binding2.failedRecyclerView;
        Intrinsics.d(failedRecyclerView2, "failedRecyclerView");
        // Z adds a new decoration each time it runs on this recycler view.
        failedRecyclerView2.i(new ListItemDecoration(requireContext));
        FailedQuestionsBinding binding3 = this.binding;
        Intrinsics.b(binding3);
        Context requireContext2 = d0();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
        RecyclerView failedRecyclerView3 = (RecyclerView) binding3.failedRecyclerView;
        failedRecyclerView3.setLayoutManager(linearLayoutManager);
        FailedQuestionsBinding binding4 = this.binding;
        Intrinsics.b(binding4);
        ((RecyclerView) binding4.failedRecyclerView).getClass();

    }
}
