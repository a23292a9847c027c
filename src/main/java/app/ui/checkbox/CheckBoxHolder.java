/*
 * Pairs a MaterialCheckBox, fixed at construction, with a StateHolder that starts null and may be
 * set later.
 */
package app.ui.checkbox;

import app.ui.state.StateHolder;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class CheckBoxHolder {
    public final MaterialCheckBox checkBox;
    public StateHolder stateHolder;
    public CheckBoxHolder(MaterialCheckBox materialCheckBox) {
        checkBox = materialCheckBox;
    }
}
