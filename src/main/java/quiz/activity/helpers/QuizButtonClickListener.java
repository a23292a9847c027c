package quiz.activity.helpers;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import app.literature.settings.LiteratureSettingsSheet;

import ecz.solutions.quiz.activities.QuizBaseActivity;

public final class QuizButtonClickListener implements View.OnClickListener {
    // Selects which button this listener serves
    public final int kind;
    public final QuizBaseActivity activity;

    public QuizButtonClickListener(QuizBaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        QuizBaseActivity activity = this.activity;
        switch (kind) {
            case 0:
                activity.showOptionFabs();
                return;
            case 1:
                activity.hideOptionFabs();
                Bundle bundle = new Bundle();
                bundle.putBoolean("hideSetTextSize", false);
                bundle.putBoolean("hideQuizDuration", false);
                LiteratureSettingsSheet settingsSheet = new LiteratureSettingsSheet();
                settingsSheet.setArguments(bundle);
                settingsSheet.show(activity.getSupportFragmentManager(), "");
                return;
            default:
                activity.hideOptionFabs();
                // Skip the question after a short delay
                new Handler().postDelayed(new SkipQuestionRunnable(activity, 0), 130L);
                return;
        }
    }
}
