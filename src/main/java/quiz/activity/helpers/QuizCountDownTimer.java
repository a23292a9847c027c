package quiz.activity.helpers;

import app.search.TimerViewModel;

import android.net.Uri;
import android.os.CountDownTimer;
import android.text.Spanned;
import android.text.SpannedString;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import session.QuizSession;

import app.time.SessionClock;

import ecz.solutions.databinding.ActivityQuizBaseBinding;

import audio.QuizSoundPlayer;

import ecz.solutions.R;
import ecz.solutions.quiz.activities.QuizBaseActivity;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.DialogFragment;

import app.ui.QuizTimerFinishedDialog;

public final class QuizCountDownTimer extends CountDownTimer {
    // 0: question timer of the activity, 1: short pause before the next question, other: timer of a TimerViewModel
    public final int kind;
    public final Object target;

    public QuizCountDownTimer(QuizBaseActivity activity) {
        super(3000, 1000);
        this.kind = 1;
        this.target = activity;
    }

    private final void ignoreFinish() {}

    private final void ignoreTick(long millisUntilFinished) {}

    @Override
    public final void onFinish() {
        switch (this.kind) {
            case 0:
                QuizBaseActivity activity2 = (QuizBaseActivity) this.target;
                String database = String.valueOf(QuizBaseActivity.quizTable);
                Uri normalizedQuestion = QuizSession.imageUri;
                Spanned question = QuizSession.questionText;
                Spanned optionD = QuizSession.correctAnswer;
                Spanned correctAnswer = QuizBaseActivity.normalizeAnswer(SpannedString.valueOf("Wasted"));
                String normalizedAnswer = String.valueOf(QuizSession.questionTag);
                activity2.recordWrongAnswer(database, normalizedQuestion, (SpannedString) question, optionD, correctAnswer, normalizedAnswer);
                QuizSoundPlayer soundPlayer = activity2.soundPlayerLazy.getValue();
                soundPlayer.playWrongAnswerSound();
                ActivityQuizBaseBinding binding6 = activity2.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding6.timerText.setText(activity2.getString(R.string.java_question_time_finished));
                try {
                    DialogFragment dialog = new QuizTimerFinishedDialog();
                    dialog.setCancelable(false);
                    dialog.show(activity2.getSupportFragmentManager(), "Quiz_Time_Up");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                activity2.wastedQuestions++;
                return;
            case 1:
                QuizBaseActivity activity = (QuizBaseActivity) this.target;
                activity.showNextQuestion();
                ActivityQuizBaseBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.radioOptionA.setClickable(true);
                ActivityQuizBaseBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.radioOptionB.setClickable(true);
                ActivityQuizBaseBinding binding3 = activity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding3.radioOptionC.setClickable(true);
                ActivityQuizBaseBinding binding4 = activity.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding4.radioOptionD.setClickable(true);
                ActivityQuizBaseBinding binding5 = activity.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding5.include.fabBaseExpanding.setClickable(true);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTick(long timeLeftMillis) {
        switch (this.kind) {
            case 0:
                QuizBaseActivity activity = (QuizBaseActivity) this.target;
                long seconds = timeLeftMillis / 1000;
                QuizBaseActivity.pausedTimeMillis = seconds;
                ActivityQuizBaseBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                String timeText = "0";
                try {
                    timeText = "  " + (seconds / 60) + " : " + (seconds % 60);
                } catch (Exception e) {}
                binding.timerText.setText(timeText);
                return;
            case 1:
                return;
            default:
                TimerViewModel viewModel = (TimerViewModel) this.target;
                MutableLiveData timerData = (MutableLiveData) viewModel.remainingTime.getValue();
                timerData.setValue(SessionClock.formatTime(timeLeftMillis));
                break;
        }
    }

    public QuizCountDownTimer(Object target, long millisInFuture, int kind) {
        super(millisInFuture, 1000L);
        this.kind = kind;
        this.target = target;
    }
}
