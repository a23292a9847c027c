package app.ui.holders;

/** The host of the question-set dialog, kept in SelectionHolder.notificationQueue. */
public interface QuizHost {
}
