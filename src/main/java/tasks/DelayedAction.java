package tasks;

import android.content.Intent;

import ecz.solutions.activities.BaseActivity;
import ecz.solutions.activities.FullscreenActivity;

/** Runs later on the start screen. Kind 5: the configs are in, so go on to the main screen. */
public final class DelayedAction implements Runnable {
    public final FullscreenActivity activity;
    public final int kind;

    public DelayedAction(FullscreenActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
            default:
                if (!activity.isFinishing()) {
                    activity.startActivity(new Intent(activity, BaseActivity.class));
                    activity.finish();
                }
                break;
        }
    }
}
