/*
 * Runnable that acts on a SolutionsActivity according to the type given at construction: types 0
 * and 1 recreate the activity, and any other type changes its requested orientation.
 */
package app.activity.callbacks;

import android.app.Activity;

import activitystate.ActivityState;

import ecz.solutions.activities.SolutionsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityRestartRunnable implements Runnable {
    public final int type;
    public final SolutionsActivity activity;

    public ActivityRestartRunnable(SolutionsActivity solutionsActivity, int type) {
        this.type = type;
        this.activity = solutionsActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Activity target = this.activity;
        switch (this.type) {
            case 0: {
                ActivityState state = SolutionsActivity.state;
                // checkNotNullParameter throws if the captured activity is null, so recreate is
                // never reached with a null target.
                Intrinsics.checkNotNullParameter(target, "this$0");
                target.recreate();
                return;
            }
            case 1: {
                ActivityState state = SolutionsActivity.state;
                Intrinsics.checkNotNullParameter(target, "this$0");
                target.recreate();
                return;
            }
            default: {
                ActivityState state = SolutionsActivity.state;
                Intrinsics.checkNotNullParameter(target, "this$0");
                // 2 is ActivityInfo.SCREEN_ORIENTATION_USER, which hands orientation back to the
                // user's rotation preference.
                target.setRequestedOrientation(2);
                return;
            }
        }
    }
}
