package callbacks;

import app.crashreport.AppUtils;
import ecz.solutions.activities.FullscreenActivity;

import remote.DbError;
import remote.Snapshot;
import remote.ValueListener;

/**
 * Reads the CONFIGS node for the start screen: each config goes into the preferences, then the
 * screen moves on (core.AppUtils.syncRealTimeConfigs), and the stored keys set up the solutions
 * cipher. A failed read offers the fetch button again.
 */
public final class ConfigSnapshotListener implements ValueListener {
    public final FullscreenActivity activity;

    public ConfigSnapshotListener(FullscreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(Snapshot snapshot) {
        core.AppUtils.syncRealTimeConfigs(snapshot, true);
        // the first start's keys set up the solutions cipher, as later starts' stored ones do
        if (AppUtils.appPrefs.getString("cr_c_k_f_o_string", null) != null) {
            app.time.SessionClock.initCipher(AppUtils.appPrefs);
        }
    }

    @Override
    public void onCancelled(DbError error) {
        FallbackSyncBlock.showRetry(activity);
    }
}
