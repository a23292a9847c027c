package app.dialogs;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.appcompat.widget.SearchView;

import app.ui.SetQuestionsDialogFragment;

import java.util.Objects;

/**
 * One watcher class for three targets. mode decides how target is cast, so a mismatched pair
 * throws ClassCastException on the first edit.
 */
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
            default:
                ((SetQuestionsDialogFragment) this.target).onInputChanged();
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
                // Acts only at exactly four characters. For example, "2021" sets enteredYear to
                // 2021 and runs showResults. Shorter or longer input does nothing.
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
                Editable text = searchView.g0.getText();
                searchView.P0 = text;
                boolean isEmpty = TextUtils.isEmpty(text);
                searchView.x(!isEmpty);
                int visibility = 8;
                if (searchView.N0 && !searchView.G0 && isEmpty) {
                    searchView.l0.setVisibility(8);
                    visibility = 0;
                }
                searchView.n0.setVisibility(visibility);
                searchView.t();
                searchView.w();
                // The query is forwarded to B0 only when it differs from O0, and O0 then takes the
                // new text.
                if (searchView.B0 != null && !TextUtils.equals(charSequence, searchView.O0)) {
                    searchView.B0.o(charSequence.toString());
                }
                searchView.O0 = charSequence.toString();
                return;
            default:
                return;
        }
    }
}
