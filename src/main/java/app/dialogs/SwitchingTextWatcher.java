/*
 * One TextWatcher class serves three targets, chosen by mode: the statement prompt's year field, a
 * SearchView, or the question count field of SetQuestionsDialogFragment. target is cast to the
 * type that matches the mode, so the object and mode given to the constructor must agree, or the
 * cast fails on the first edit.
 */
package app.dialogs;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.appcompat.widget.SearchView;

import app.ui.SetQuestionsDialogFragment;

import java.util.Objects;

import shape.LibraryAccess;

public final class SwitchingTextWatcher implements TextWatcher {
    // 0: year field of the statement prompt, 1: search view query, otherwise: question count field
    public final int mode;
    public final Object target;

    public SwitchingTextWatcher(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.mode) {
            case 0:
            case 1:
                return;
            // The count check runs after each edit has been applied to the text.
            default:
                ((SetQuestionsDialogFragment) this.target).isValidQuestionCount();
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.mode;
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.mode) {
            case 0:
                Objects.toString(charSequence);
                // Only the length is checked, so parsing relies on the field holding digits.
                // Typing "2", "20" and "202" does nothing; "2021" sets enteredYear and calls
                // showResults, which reads the field again itself.
                if (charSequence != null && charSequence.length() == 4) {
                    int parseInt = Integer.parseInt(charSequence.toString());
                    StatementPromptDialog statementPromptDialog = (StatementPromptDialog) this.target;
                    statementPromptDialog.enteredYear = parseInt;
                    statementPromptDialog.showResults();
                    return;
                }
                return;
            case 1:
                SearchView searchView = (SearchView) this.target;
                // SearchView's own text handling (query, submit, voice and close buttons, and the
                // query listener when the text changed), which the library keeps to itself.
                LibraryAccess.call(searchView, SearchView.class, "onTextChanged", new Class<?>[]{CharSequence.class}, charSequence);
                return;
            default:
                return;
        }
    }
}
