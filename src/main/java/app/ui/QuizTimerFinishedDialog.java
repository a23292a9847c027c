/*
 * Shows the timer-finished dialog with a single next-question button. onAttach requires the host
 * to implement OnNextQuestionListener and stores it in QuizListeners.nextQuestionListener.
 * onDetach clears that slot only while it still holds this host. onCreateView binds the button and
 * wires it to a ClickDispatcher with selector 24.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import app.click.ClickDispatcher;

import ecz.solutions.R;

import kotlin.jvm.internal.Intrinsics;

import app.chat.ChatBotHolder;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;

public final class QuizTimerFinishedDialog extends DialogFragment {
    public ChatBotHolder binding;

    public QuizTimerFinishedDialog() {}

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (!(context instanceof OnNextQuestionListener)) {
            // Thrown after super.onAttach, so the fragment is already attached when a host without
            // the interface is rejected.
            throw new RuntimeException(context + " Must implement OnNextQuestion");
        }
        OnNextQuestionListener listener = (OnNextQuestionListener) context;
        QuizListeners.nextQuestionListener = listener;
    }

    @Override
    public void onDetach() {
        // The identity comparison keeps a listener that another host registered later.
        if (QuizListeners.nextQuestionListener == getContext()) {
            QuizListeners.nextQuestionListener = null;
        }
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(0, R.style.EczDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = getLayoutInflater().inflate(R.layout.fragment_quiz_timer_finished, container, false);

        int btnNextId = R.id.btn_next_question;
        Button btnNext = (Button) ViewBindings.findChildViewById(rootView, btnNextId);

        if (btnNext != null) {
            binding = new ChatBotHolder((FrameLayout) rootView, btnNext);

            // The listener is attached during inflation, so the button works as soon as the view
            // is returned.
            ClickDispatcher nextClickListener = new ClickDispatcher(this,24);
            btnNext.setOnClickListener(nextClickListener);

            ChatBotHolder localBinding = binding;
            Intrinsics.checkNotNull(localBinding);
            return localBinding.root;
        }

        Resources resources = rootView.getResources();

        // Reached only when btn_next_question is absent from the inflated layout; the message
        // names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(resources.getResourceName(btnNextId)));
    }
}
