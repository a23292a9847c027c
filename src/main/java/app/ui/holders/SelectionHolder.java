/*
 * Holds application-wide references in public static fields, so any class can read or replace them
 * without passing instances around; nothing here assigns them, so each stays null until set
 * elsewhere.
 */
package app.ui.holders;

import ecz.solutions.fragments.PaperSelection;

import app.solutions.viewer.SolutionsFragment;

public final class SelectionHolder {
    public static SettingsStore settingsStore;
    public static QuizHost notificationQueue;
    public static holders.ForegroundHost mediaController;
    public static PaperSelection primarySelection;
    public static holders.SearchIndex searchIndex;
    public static ConfigBridge configBridge;
    public static ActivityRef sessionTracker;
    public static ProfileLoader profileLoader;
    public static ForegroundActivity fragmentRouter;
    public static OnStatementErrorListener packageInspector;
    /**
     * A second slot of the same type as primarySelection, so two selections can be held at once.
     */
    public static PaperSelection secondarySelection;
    public static EventBridge eventBridge;
    public static SearchViewListener dialogPresenter;
    public static SolutionsFragment layoutRouter;
    public static dialogs.DialogActionListener activityListener;
    public static QuizSessionSender quizSessionSender;
    public static app.solutions.viewer.LoadListener questionListener;
}
