package app.ui;

/**
 * A cloze screen that the quit dialog (QuitQuizDialog) closes when the user confirms.
 */
public interface ClozeCallbacks {
    void onQuit();
}
