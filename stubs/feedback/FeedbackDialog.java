// Stand-in for Firebase App Check's token listener (not served): told each new App Check token.
package feedback;

public interface FeedbackDialog {
    void onTokenReady(String token);
}
