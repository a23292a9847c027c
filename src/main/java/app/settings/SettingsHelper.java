package app.settings;

import androidx.fragment.app.FragmentActivity;

import app.task.TaskRunnable;

/** Resetting the app to its first-start state. */
public final class SettingsHelper {
    private SettingsHelper() {
    }

    /**
     * Once confirmed, clears all of the app's data (settings, databases, files) through
     * TaskRunnable kind 14, which does so only while the activity is resumed.
     */
    public static void resetAppSettings(FragmentActivity activity, boolean confirmed) {
        if (confirmed) {
            new TaskRunnable(14, activity.getLifecycle(), activity).run();
        }
    }
}
