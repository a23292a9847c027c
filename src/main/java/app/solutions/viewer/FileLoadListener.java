package app.solutions.viewer;

import java.io.File;

/** Told whether a solutions file opened, with the error message when it did not. */
public interface FileLoadListener {
    void handleLoadResult(File file, String message, boolean loaded);
}
