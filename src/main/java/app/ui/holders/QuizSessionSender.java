package app.ui.holders;

/** The quiz screen kept in SelectionHolder.quizSessionSender; the question-count dialog hands it the count. */
public interface QuizSessionSender {
}
