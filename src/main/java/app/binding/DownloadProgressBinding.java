package app.binding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

/** View binding of dialog_quiz_download_progress; QuizDownloadDialog fills the fields as it finds the views. */
public final class DownloadProgressBinding {
    public FrameLayout rootView;
    public Button cancelButton;
    public Button retryButton;
    public Button startButton;
    public LottieAnimationView lottieView;
    public TextView progressText;
    public TextView titleText;

    public DownloadProgressBinding(int unused) {
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
