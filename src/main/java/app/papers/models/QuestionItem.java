package app.papers.models;

import android.net.Uri;
import android.text.Spanned;

/**
 * One answered quiz question kept for the failed-questions list: the quiz table it came from (id),
 * its image, the question, the correct answer, the user's answer (or "Skipped"/"Wasted") and the
 * question's tag. The quiz screen creates them as app.quiz.QuestionItem, the subclass the list
 * adapter reads; the feedback link of a row reads them under this name.
 */
public class QuestionItem {
    public final String id;
    public final Uri imageUri;
    public final Spanned question;
    public final Spanned correctAnswer;
    public final Spanned userAnswer;
    public final String questionsTag;

    public QuestionItem(String id, Uri imageUri, Spanned question, Spanned correctAnswer, Spanned userAnswer, String questionsTag) {
        this.id = id;
        this.imageUri = imageUri;
        this.question = question;
        this.correctAnswer = correctAnswer;
        this.userAnswer = userAnswer;
        this.questionsTag = questionsTag;
    }
}
