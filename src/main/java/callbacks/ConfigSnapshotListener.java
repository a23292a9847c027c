package callbacks;

import ecz.solutions.activities.FullscreenActivity;

import remote.DbError;
import remote.Snapshot;
import remote.ValueListener;

/**
 * Reads the CONFIGS node for the start screen: each config goes into the preferences, then the
 * screen moves on (core.AppUtils.syncRealTimeConfigs). A failed read offers the fetch button again.
 */
public final class ConfigSnapshotListener implements ValueListener {
    public final FullscreenActivity activity;

    public ConfigSnapshotListener(FullscreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(Snapshot snapshot) {
        core.AppUtils.syncRealTimeConfigs(snapshot, true);
    }

    @Override
    public void onCancelled(DbError error) {
        FallbackSyncBlock.showRetry(activity);
    }
}
