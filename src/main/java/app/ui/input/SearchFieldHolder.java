package app.ui.input;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/** A text field with a clear button: after clearing, the button shows only while there is text. */
public final class SearchFieldHolder {
    public final TextInputLayout layout;
    public final EditText inputField;

    public SearchFieldHolder(TextInputLayout layout, EditText inputField) {
        this.layout = layout;
        this.inputField = inputField;
    }

    public void refresh() {
        layout.setEndIconVisible(inputField != null && inputField.length() > 0);
    }
}
