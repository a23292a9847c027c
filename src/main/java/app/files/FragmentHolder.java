/*
 * Static slot holding the current QuizDownloadDialog, null when none is registered.
 */
package app.files;

import app.ui.QuizDownloadDialog;

public final class FragmentHolder {
    public static QuizDownloadDialog fragment;
}
