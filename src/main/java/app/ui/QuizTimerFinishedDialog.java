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

import L7.j_2;

import app.chat.ChatBotHolder;

import r0.p_2;

/**
 * The host must implement OnNextQuestionListener, or attaching throws.
 */
public final class QuizTimerFinishedDialog extends p_2 {
    public ChatBotHolder binding;

    public QuizTimerFinishedDialog() {}

    @Override
    public void M(Context context) {
        j_2.e(context, "context");
        super.M(context);
        if (!(context instanceof OnNextQuestionListener)) {
            throw new RuntimeException(context + " Must implement OnNextQuestion");
        }
        OnNextQuestionListener listener = (OnNextQuestionListener) context;
        // Overwrites any listener stored by an earlier instance.
        QuizListeners.nextQuestionListener = listener;
    }

    @Override
    public void N(Bundle savedInstanceState) {
        super.N(savedInstanceState);
        s0(R.style.EczDialog);
    }

    @Override
    public View O(LayoutInflater inflater, ViewGroup container) {
        j_2.e(inflater, "inflater");
        View rootView = v().inflate(R.layout.fragment_quiz_timer_finished, container, false);

        int btnNextId = R.id.btn_next_question;
        Button btnNext = (Button) u8.d_2.l(rootView, btnNextId);

        if (btnNext != null) {
            // The binding is built before the listener is attached so the root can be returned
            // through it.
            binding = new ChatBotHolder((FrameLayout) rootView, btnNext);

            ClickDispatcher nextClickListener = new ClickDispatcher(this,24);
            btnNext.setOnClickListener(nextClickListener);

            ChatBotHolder localBinding = binding;
            j_2.b(localBinding);
            return (FrameLayout) localBinding.root;
        }

        Resources resources = rootView.getResources();

        // btn_next_question is the only view this layout is required to contain.
        throw new NullPointerException("Missing required view with ID: ".concat(resources.getResourceName(btnNextId)));
    }
}
