package dialogs;

/**
 * The quiz screen as the question-count dialog sees it (SelectionHolder.activityListener): told to
 * confirm when the dialog offers more than one question.
 */
public interface DialogActionListener {
    void confirm();
}
