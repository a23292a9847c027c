package app.crashreport;

import android.view.View;

import java.util.List;
import java.util.Map;

import client.ClientInfo;
import sdk.SdkInfo;

/**
 * One class that R8 made of several small holders, picked by the constructor: the solutions screen's
 * views (root, favouriteIcon), the score screen's views, and a consent info request (the fields
 * AdsController.buildConsentRequest fills).
 */
public final class ActivitySolutionsBinding {
    public final int kind;

    public View root;
    public Object favouriteIcon;

    public Object btnScoreActivityExit;
    public Object scoreRecommendation;
    public Object tvAttemptedQuestions;
    public Object tvCorrectAnswers;
    public Object tvFalseAnswers;
    public Object tvSkippedQuestions;
    public Object tvTotalMarks;
    public Object tvWastedQuestions;

    public Map extras;
    public List debugMessages;
    public String appId;
    public Boolean underAge;
    public String language;
    public ClientInfo clientInfo;
    public Object deviceInfo;
    public Object packageInfo;
    public SdkInfo sdkInfo;

    /** Fields are filled by the caller. */
    public ActivitySolutionsBinding(int kind) {
        this.kind = kind;
    }

    /** The score screen's views. */
    public ActivitySolutionsBinding(View root, Object btnScoreActivityExit, Object scoreRecommendation,
            Object tvAttemptedQuestions, Object tvCorrectAnswers, Object tvFalseAnswers, Object tvSkippedQuestions,
            Object tvTotalMarks, Object tvWastedQuestions) {
        this.kind = 1;
        this.root = root;
        this.btnScoreActivityExit = btnScoreActivityExit;
        this.scoreRecommendation = scoreRecommendation;
        this.tvAttemptedQuestions = tvAttemptedQuestions;
        this.tvCorrectAnswers = tvCorrectAnswers;
        this.tvFalseAnswers = tvFalseAnswers;
        this.tvSkippedQuestions = tvSkippedQuestions;
        this.tvTotalMarks = tvTotalMarks;
        this.tvWastedQuestions = tvWastedQuestions;
    }

    public View getRoot() {
        return root;
    }
}
