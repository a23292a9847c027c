package app.binding;

/**
 * One view holder class that R8 made of several screens' bindings. The five-view constructor fills
 * slot by slot: a failed-question card (root, reportError, failedQuestionImage, failedQuestion,
 * correctAnswerText) or the sign-in dialog (root, message, root, progressBar, signInButton). The
 * kind constructor leaves the views to the caller: the view-ad prompt (viewAdButton, dismissButton,
 * lottieView, messageView) or a chat row (deleteButton, query, response, timeStamp).
 */
public final class FailedQuestionBinding {
    public final int kind;

    public Object root;
    public Object reportError;
    public Object failedQuestionImage;
    public Object failedQuestion;
    public Object correctAnswerText;
    public Object message;
    public Object progressBar;
    public Object signInButton;

    public Object viewAdButton;
    public Object dismissButton;
    public Object lottieView;
    public Object messageView;

    public Object deleteButton;
    public Object query;
    public Object response;
    public Object timeStamp;

    public FailedQuestionBinding(int kind) {
        this.kind = kind;
    }

    public FailedQuestionBinding(Object first, Object second, Object third, Object fourth, Object fifth) {
        this.kind = 1;
        this.root = first;
        this.reportError = second;
        this.message = second;
        this.failedQuestionImage = third;
        this.failedQuestion = fourth;
        this.progressBar = fourth;
        this.correctAnswerText = fifth;
        this.signInButton = fifth;
    }
}
