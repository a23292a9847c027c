package app.ui.input;

import android.widget.AutoCompleteTextView;

/** A drop-down field whose end icon opens or closes its list. */
public final class ToggleHolder {
    public final AutoCompleteTextView field;

    public ToggleHolder(AutoCompleteTextView field) {
        this.field = field;
    }

    public void toggle() {
        if (field.isPopupShowing()) {
            field.dismissDropDown();
        } else {
            field.requestFocus();
            field.showDropDown();
        }
    }
}
