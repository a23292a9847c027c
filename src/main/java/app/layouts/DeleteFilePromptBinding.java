/*
 * Holds the views of the delete-file prompt, so a caller can set the file name shown and wire the
 * delete button. getRoot returns the ConstraintLayout itself, narrowing ViewBinding's View return
 * type.
 */
package app.layouts;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of fragment_delete_file_prompt. */
public final class DeleteFilePromptBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button deleteButton;
    public final TextView fileNameText;

    public DeleteFilePromptBinding(ConstraintLayout root, Button deleteButton, TextView fileNameText) {
        this.root = root;
        this.deleteButton = deleteButton;
        this.fileNameText = fileNameText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
