package app.ui.holders;

/** The main screen, kept in SelectionHolder.settingsStore so the paper list can close its overlays. */
public interface SettingsStore {
}
