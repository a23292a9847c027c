/*
 * Load-complete callback for QuestionsFragment. When updatePageText fires, it passes the
 * fragment's file-load listener a File named after the fragment's questionPaper inside the app's
 * files directory.
 */
package compat;

import app.solutions.viewer.FileLoadListener;
import app.solutions.viewer.QuestionsFragment;
import app.util.UpdateCallback;

import java.io.File;

/** Load-complete listener of a question paper in QuestionsFragment: tells its host the file opened. */
public final class CompatListener implements UpdateCallback {
    public final QuestionsFragment fragment;
    public final int kind;

    public CompatListener(QuestionsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void updatePageText() {
        FileLoadListener listener = fragment.fileLoadedListener;
        // With no listener set, a finished load does nothing.
        if (listener != null) {
            // Example: questionPaper 42 gives the file 42 in getFilesDir(). requireContext throws
            // if the fragment is not attached.
            listener.handleLoadResult(new File(fragment.requireContext().getFilesDir(), String.valueOf(fragment.questionPaper)), "", true);
        }
    }
}
