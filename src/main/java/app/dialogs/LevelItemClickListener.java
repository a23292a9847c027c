/*
 * Handles a level pick in the statement prompt's drop-down. It records the picked label and its
 * URL by position, and for positions 0 to 4 it reads the newest available year from the app
 * preferences. It asks the dialog to show results only if a year has already been typed. Positions
 * past 4 record the label and URL but load no limit and show nothing.
 */
package app.dialogs;

import app.crashreport.AppUtils;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Intrinsics;

public final class LevelItemClickListener implements AdapterView.OnItemClickListener {
    public final StatementPromptDialog dialog;

    public LevelItemClickListener(StatementPromptDialog statementPromptDialog) {
        this.dialog = statementPromptDialog;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        StatementPromptDialog statementPromptDialog = this.dialog;
        Intrinsics.checkNotNullParameter(statementPromptDialog, "this$0");
        // levelUrls and levelSelection are parallel arrays: position i must mean the same level in
        // both, so the two resource arrays must match in order and length.
        String[] strArr = statementPromptDialog.levelUrls;
        if (strArr == null) {
            Intrinsics.throwUninitializedPropertyAccessException("levelSelectionUrls");
            throw null;
        }
        statementPromptDialog.selectedUrl = strArr[i];
        String[] strArr2 = statementPromptDialog.levelSelection;
        if (strArr2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("levelSelection");
            throw null;
        }
        String str = strArr2[i];
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        statementPromptDialog.levelSelected = str;
        // Each level position has its own preference key. A missing key gives -1, and showResults
        // rejects any year above yearLimit, so a -1 limit sends every year to the error dialog.
        if (i == 0) {
            SharedPreferences sharedPreferences = AppUtils.appPrefs;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
                throw null;
            }
            statementPromptDialog.yearLimit = sharedPreferences.getInt("g7_int", -1);
            // enteredYear stays -1 until a four-digit year is typed, so picking a level first just
            // waits; the year watcher calls showResults later.
            if (statementPromptDialog.enteredYear == -1) {
                return;
            }
        } else if (i == 1) {
            SharedPreferences sharedPreferences2 = AppUtils.appPrefs;
            if (sharedPreferences2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
                throw null;
            }
            statementPromptDialog.yearLimit = sharedPreferences2.getInt("g9_in_int", -1);
            if (statementPromptDialog.enteredYear == -1) {
                return;
            }
        } else if (i == 2) {
            SharedPreferences sharedPreferences3 = AppUtils.appPrefs;
            if (sharedPreferences3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
                throw null;
            }
            statementPromptDialog.yearLimit = sharedPreferences3.getInt("g9_ex_int", -1);
            if (statementPromptDialog.enteredYear == -1) {
                return;
            }
        } else if (i == 3) {
            SharedPreferences sharedPreferences4 = AppUtils.appPrefs;
            if (sharedPreferences4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
                throw null;
            }
            statementPromptDialog.yearLimit = sharedPreferences4.getInt("g12_in_int", -1);
            if (statementPromptDialog.enteredYear == -1) {
                return;
            }
        } else if (i == 4) {
            SharedPreferences sharedPreferences5 = AppUtils.appPrefs;
            if (sharedPreferences5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
                throw null;
            }
            statementPromptDialog.yearLimit = sharedPreferences5.getInt("g12_ex_int", -1);
            if (statementPromptDialog.enteredYear == -1) {
                return;
            }
        } else {
            return;
        }
        // Example: position 1 with g9_in_int = 2023 and a typed 2022 reaches here, and showResults
        // accepts 2022 because 2019 ≤ 2022 ≤ 2023; showResults re-reads the field rather than
        // using enteredYear.
        statementPromptDialog.showResults();
    }
}
