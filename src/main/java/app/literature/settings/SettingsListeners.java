/*
 * Static slots shared by the settings classes: the attached sheet host and a refresh callback.
 */
package app.literature.settings;

public final class SettingsListeners {

    public static RefreshCallback refreshCallback;
    public static SettingsSheetListener sheetListener;
}
