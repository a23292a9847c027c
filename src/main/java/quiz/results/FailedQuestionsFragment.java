/*
 * Displays the entries held in QuizBaseActivity.answerHistory as a vertical scrolling list.
 * onCreateView inflates the layout, confirms that the recycler view is present and stores a
 * FailedQuestionsBinding. onViewCreated then reads that binding to attach an adapter, a list item
 * decoration and a layout manager. The binding must therefore be set before onViewCreated runs, or
 * Intrinsics.checkNotNull throws.
 */
package quiz.results;

import decoration.ListItemDecoration;

import app.chatbot.tasks.MultiViewAdapter;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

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

import androidx.fragment.app.FragmentManager;

public final class FailedQuestionsFragment extends androidx.fragment.app.Fragment {
    /**
     * Set in onCreateView and read in onViewCreated; it stays null if onCreateView threw.
     */
    public FailedQuestionsBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with attachToRoot false, because the fragment framework adds the returned view
        // to container itself.
        View view = getLayoutInflater().inflate(R.layout.fragment_quiz_failed_questions, container, false);

        // Binding the layout to the View
        RecyclerView failedRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.failed_recycler_view);
        if (failedRecyclerView != null) {
            binding = new FailedQuestionsBinding(15, (FrameLayout) view, failedRecyclerView, false);
            FrameLayout root = (FrameLayout) view;

            return root;


        } else {
            // A layout without failed_recycler_view fails at once, and the message gives the
            // missing id's resource name.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.failed_recycler_view)));
        }
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        FailedQuestionsBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);

        // Fill the list with the questions kept by the quiz activity
        FragmentManager supportFragmentManager = requireActivity().getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        // The adapter is handed the static answerHistory shared through QuizBaseActivity, so the
        // list shows whatever that field holds when the view is created.
        MultiViewAdapter adapter = new MultiViewAdapter(supportFragmentManager, requireActivity(), QuizBaseActivity.answerHistory);
        RecyclerView failedRecyclerView = (RecyclerView) binding.failedRecyclerView;
        failedRecyclerView.setAdapter(adapter);
        Context requireContext = requireContext();
        // Each step reads the binding field again and checks it is non-null before using it.
        FailedQuestionsBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        RecyclerView failedRecyclerView2 = (RecyclerView) binding2.failedRecyclerView;
        Intrinsics.checkNotNullExpressionValue(failedRecyclerView2, "failedRecyclerView");
        failedRecyclerView2.addItemDecoration(new ListItemDecoration(requireContext));
        FailedQuestionsBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        Context requireContext2 = requireContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and reverseLayout false lists the items
        // from top to bottom.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext2, 1, false);
        RecyclerView failedRecyclerView3 = (RecyclerView) binding3.failedRecyclerView;
        failedRecyclerView3.setLayoutManager(linearLayoutManager);
        FailedQuestionsBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        ((RecyclerView) binding4.failedRecyclerView).getClass();

    }
}
