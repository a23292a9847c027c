package quiz.activity.helpers;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import android.net.Uri;
import android.text.Spanned;
import android.text.SpannedString;
import android.widget.Toast;

import session.QuizSession;

import ecz.solutions.quiz.activities.QuizBaseActivity;

public final class SkipQuestionRunnable implements Runnable {
    // Selects which task this runnable performs
    public final int kind;
    public final QuizBaseActivity activity;

    public SkipQuestionRunnable(QuizBaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> {
                QuizBaseActivity activity = this.activity;
                int skipped = activity.skippedQuestions;
                int total = QuizBaseActivity.maxQuestions;
                int attempted;
                String message;
                // Skipping is allowed only while less than 10% of the questions were skipped
                if ((int) ((double) skipped / total * 100) < 10 && (attempted = activity.attemptedQuestions) < total) {
                    if (skipped < total) {
                        activity.attemptedQuestions = attempted + 1;
                        activity.skippedQuestions = skipped + 1;
                        String table = String.valueOf(QuizBaseActivity.quizTable);
                        Uri imageUri = QuizSession.imageUri;
                        Spanned question = QuizSession.questionText;
                        Spanned answer = QuizSession.correctAnswer;
                        Spanned userAnswer = QuizBaseActivity.normalizeAnswer(SpannedString.valueOf("Skipped"));
                        String questionId = String.valueOf(QuizSession.questionTag);
                        activity.recordWrongAnswer(table, imageUri, (SpannedString) question, answer, userAnswer, questionId);
                        activity.showNextQuestion();
                        return;
                    }
                    activity.openScoreScreen();
                    message = "You Have Attempted All the Questions.";
                } else {
                    message = "You Cant skip More than  10% of the Total Question";
                }
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            }
            default -> BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QuizDataUpdateJob(activity, null));
        }
    }
}
