package app.chat;

import android.widget.Button;
import android.widget.FrameLayout;

/** View binding of fragment_quiz_timer_finished: the root and the next-question button. */
public final class ChatBotHolder {
    public final FrameLayout root;
    public final Button btnNextQuestion;

    public ChatBotHolder(FrameLayout root, Button btnNextQuestion) {
        this.root = root;
        this.btnNextQuestion = btnNextQuestion;
    }

    public FrameLayout getRoot() {
        return root;
    }
}
