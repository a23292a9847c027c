package app.ui;

// Host callbacks registered by the quiz dialogs when they attach
public final class QuizListeners {
    public QuizListeners() {
    }

    /**
     * Static slots shared by every dialog instance; each attach overwrites the previous listener,
     * and nothing shown here clears them.
     */
    public static OnShowScoresListener showScoresListener;
    public static OnNextQuestionListener nextQuestionListener;
    public static ClozeCallbacks pendingDialog;
}
