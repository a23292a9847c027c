package app.apicall;

import com.google.android.gms.common.Feature;

/**
 * An ApiCall that can name the features it needs from the service and whether a missing feature
 * is resolved for the user.
 */
public abstract class BaseApiCall extends ApiCall {

    public BaseApiCall(int type) {
        super(type);
    }

    public abstract boolean shouldAutoResolve(QuizSessionSender quizSessionSender);

    public abstract Feature[] getRequiredFeatures(QuizSessionSender sender);
}
