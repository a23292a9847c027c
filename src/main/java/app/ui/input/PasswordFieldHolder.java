package app.ui.input;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/** A password field with a show/hide toggle: refresh redraws the toggle for the new state. */
public final class PasswordFieldHolder {
    public final TextInputLayout layout;
    public final EditText passwordView;

    public PasswordFieldHolder(TextInputLayout layout, EditText passwordView) {
        this.layout = layout;
        this.passwordView = passwordView;
    }

    public void refresh() {
        layout.refreshEndIconDrawableState();
    }
}
