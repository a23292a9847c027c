package app.quiz;

import android.net.Uri;
import android.text.Spanned;

/** An answered quiz question under the name the quiz screen and list adapter use; see app.papers.models.QuestionItem. */
public final class QuestionItem extends app.papers.models.QuestionItem {
    public QuestionItem(String id, Uri imageUri, Spanned question, Spanned correctAnswer, Spanned userAnswer, String questionsTag) {
        super(id, imageUri, question, correctAnswer, userAnswer, questionsTag);
    }
}
