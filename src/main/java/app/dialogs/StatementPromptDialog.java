/*
 * Lets the user pick an exam level and a year, then either starts an activity for the level's URL
 * or reports that results are not ready. onCreate inflates the view and builds the adapters and
 * year list, and onCreateView only wires the level drop-down and returns that prebuilt root. Level
 * picks (LevelItemClickListener) and four-digit year entries (SwitchingTextWatcher mode 0) both
 * end in showResults, which checks the URL and checks the year against 2019 and the per-level
 * limit. The attached activity is stored in SelectionHolder.packageInspector so showResults can
 * open ErrorResultDialog through it, and dismissal resets the selection.
 */
package app.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ecz.solutions.R;
import ecz.solutions.activities.BaseActivity;
import ecz.solutions.subjects.ScoreBinding;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import app.links.DownloadManager;
import app.ui.holders.OnStatementErrorListener;
import app.ui.holders.SelectionHolder;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class StatementPromptDialog extends DialogFragment {
    /**
     * The binding is built in onCreate, so onCreateView and parseYearInput depend on onCreate
     * having run first.
     */
    public ScoreBinding binding;
    public String[] levelSelection;
    public String levelSelected;
    public String[] levelUrls;
    public ArrayAdapter levelAdapter;
    public String selectedUrl;
    /**
     * Built over yearSelection; onDismiss clears it.
     */
    public ArrayAdapter yearAdapter;
    /**
     * Set by the year watcher; -1 means no four-digit year has been typed yet.
     */
    public int enteredYear = -1;
    /**
     * Newest year with results for the picked level, read from preferences; -1 when unknown.
     */
    public int yearLimit = -1;
    public final ArrayList yearSelection = new ArrayList();
    private boolean yearWatcherAttached;

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The host must implement OnStatementErrorListener; showResults also casts it to
        // BaseActivity to reach its fragment manager.
        if (!(context instanceof OnStatementErrorListener)) {
            throw new RuntimeException(context + " must implement OnEczStatementError");
        }
        SelectionHolder.packageInspector = (OnStatementErrorListener) context;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Cleared only if it still refers to this host, so a listener set by another attach is
        // kept.
        if (SelectionHolder.packageInspector == getActivity()) {
            SelectionHolder.packageInspector = null;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.EczDialog);
        // Inflating here, with no parent, lets the adapters and the year watcher be set up before
        // onCreateView, which then returns this same root.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_ecz_statement_result_start_prompt, null, false);
        // i follows each lookup so the exception names the first missing view; the status text and
        // the level TextInputLayout are checked but not kept.
        int i = R.id.e_statement_results_status;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.e_statement_results_status);
        if (textView != null) {
            i = R.id.id_autoCompleteTextView_level;
            AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) ViewBindings.findChildViewById(inflate, R.id.id_autoCompleteTextView_level);
            if (autoCompleteTextView != null) {
                if (((TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.id_e_statement_level_selection)) != null) {
                    TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.id_edt_e_statement_year);
                    if (textInputEditText != null) {
                        // Slots used later: first is the root, second the level drop-down, third
                        // the year field.
                        this.binding = new ScoreBinding((ConstraintLayout) inflate, autoCompleteTextView, textInputEditText, 9);
                        String[] stringArray = getResources().getStringArray(R.array.e_statement_level_selection);
                        Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
                        this.levelSelection = stringArray;
                        String[] stringArray2 = getResources().getStringArray(R.array.e_statement_level_urls);
                        Intrinsics.checkNotNullExpressionValue(stringArray2, "getStringArray(...)");
                        this.levelUrls = stringArray2;
                        Context context = requireContext();
                        String[] strArr = this.levelSelection;
                        if (strArr == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("levelSelection");
                            throw null;
                        }
                        this.levelAdapter = new ArrayAdapter(context, R.layout.layout_drop_down_menu_row_item, strArr);
                        ArrayList arrayList = this.yearSelection;
                        // Cleared first so a repeated onCreate does not duplicate years.
                        arrayList.clear();
                        // years from the current one down to 2019
                        for (int i2 = Calendar.getInstance().get(1); 2018 < i2; i2--) {
                            arrayList.add(Integer.valueOf(i2));
                        }
                        this.yearAdapter = new ArrayAdapter(requireContext(), R.layout.layout_drop_down_menu_row_item, arrayList);
                        // Called for its side effect of attaching the year watcher; the returned
                        // year is ignored here.
                        parseYearInput();
                        return;
                    }
                    i = R.id.id_edt_e_statement_year;
                } else {
                    i = R.id.id_e_statement_level_selection;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ScoreBinding scoreBinding = this.binding;
        if (scoreBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ArrayAdapter arrayAdapter = this.levelAdapter;
        if (arrayAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("levelSelectionArrayAdapter");
            throw null;
        }
        ((AutoCompleteTextView) scoreBinding.second).setAdapter(arrayAdapter);
        ScoreBinding scoreBinding2 = this.binding;
        // A level pick updates the selection and may trigger showResults.
        if (scoreBinding2 != null) {
            ((AutoCompleteTextView) scoreBinding2.second).setOnItemClickListener(new LevelItemClickListener(this));
            ScoreBinding scoreBinding3 = this.binding;
            if (scoreBinding3 != null) {
                return (ConstraintLayout) scoreBinding3.first;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        try {
            // Resets the selection so a later check starts with no level. An exception partway
            // through ends the reset and is printed.
            this.levelSelected = "";
            this.selectedUrl = null;
            this.yearLimit = -1;
            this.yearSelection.clear();
            ArrayAdapter arrayAdapter2 = this.yearAdapter;
            if (arrayAdapter2 != null) {
                arrayAdapter2.clear();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("yearSelectionArrayAdapter");
                throw null;
            }
            ArrayAdapter arrayAdapter = this.levelAdapter;
            if (arrayAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("levelSelectionArrayAdapter");
                throw null;
            }
            arrayAdapter.clear();
        } catch (Exception unused) {
            unused.printStackTrace();
        }
    }

    /**
     * The first call adds a SwitchingTextWatcher to the year field before reading it. Empty or
     * non-numeric text returns -1.
     */
    public final int parseYearInput() {
        try {
            ScoreBinding scoreBinding = this.binding;
            if (scoreBinding != null) {
                // Without this flag each call would add another watcher, and each watcher would
                // call showResults on the same four-digit entry; showResults itself calls this
                // method up to four times.
                if (!this.yearWatcherAttached) {
                    ((TextInputEditText) scoreBinding.third).addTextChangedListener(new SwitchingTextWatcher(this, 0));
                    this.yearWatcherAttached = true;
                }
                ScoreBinding scoreBinding2 = this.binding;
                if (scoreBinding2 != null) {
                    return Integer.parseInt(String.valueOf(((TextInputEditText) scoreBinding2.third).getText()));
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public final void showResults() {
        try {
            // Error when no level URL is set, the year is above the level's limit, or the year is
            // before 2019; e.g. with yearLimit 2023, "2024" fails the limit and "2018" fails the
            // floor, while "2021" goes on to the URL.
            if (this.selectedUrl == null || parseYearInput() > this.yearLimit || parseYearInput() < 2019) {
                OnStatementErrorListener onStatementErrorListener = SelectionHolder.packageInspector;
                // With no registered host the error case shows nothing, but the dialog still
                // dismisses below.
                if (onStatementErrorListener != null) {
                    String str = this.levelSelected;
                    // If a year is typed before any level is picked, levelSelected is unset and
                    // this throws; the catch at the end then skips dismiss, so the prompt stays
                    // open.
                    if (str == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("levelSelected");
                        throw null;
                    }
                    String errorMessage = str + " for " + parseYearInput() + " are not ready";
                    // The listener must also be a BaseActivity; a failed cast lands in the catch
                    // below.
                    FragmentActivity hostActivity = (BaseActivity) onStatementErrorListener;
                    Bundle bundle = new Bundle();
                    bundle.putString("error_message", errorMessage);
                    ErrorResultDialog errorResultDialog = new ErrorResultDialog();
                    errorResultDialog.setArguments(bundle);
                    errorResultDialog.show(hostActivity.getSupportFragmentManager(), "");
                }
            } else {
                // selectedUrl is non-null on this branch, so String.valueOf passes the URL text
                // unchanged.
                startActivity(DownloadManager.createIntent(String.valueOf(this.selectedUrl)));
            }
            // Dismiss runs after either branch and triggers onDismiss and its reset.
            dismiss();
            parseYearInput();
        } catch (Exception e) {
            // Any exception ends the method here with nothing shown or logged.
            e.toString();
        }
    }
}
