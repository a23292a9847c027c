/*
 * A no-argument refresh callback, held statically in SettingsListeners.refreshCallback.
 */
package app.literature.settings;

public interface RefreshCallback {

    int NO_VALUE = 0;

    void onRefresh();
}
