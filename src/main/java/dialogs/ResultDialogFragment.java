/*
 * Builds the dialog's view by inflating the cloze result layout, writing the three score strings
 * from the fragment arguments into its two text views, and dismissing itself when the OK button is
 * tapped.
 */
package dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import ecz.solutions.R;

/**
 * Shows the result of one cloze passage: the blanks answered right out of all blanks
 * (structure_raw_score, structure_total_score) and the percentage (structure_percentage_score).
 */
public final class ResultDialogFragment extends DialogFragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without being attached because DialogFragment adds the returned
        // view to the dialog itself.
        View view = inflater.inflate(R.layout.fragment_cloze_result, container, false);
        Bundle arguments = getArguments();
        // Each score falls back to "" when there are no arguments or the key is absent, so the
        // format calls below always get non-null values. For example, raw "7" and total "10" fill
        // cloze_result_score with 7 and then 10.
        String totalScore = arguments == null ? "" : arguments.getString("structure_total_score", "");
        String rawScore = arguments == null ? "" : arguments.getString("structure_raw_score", "");
        String percentageScore = arguments == null ? "" : arguments.getString("structure_percentage_score", "");
        ((TextView) view.findViewById(R.id.tv_cloze_result_score)).setText(getString(R.string.cloze_result_score, rawScore, totalScore));
        ((TextView) view.findViewById(R.id.tv_cloze_result_percentage)).setText(getString(R.string.cloze_result_percentage, percentageScore));
        ((Button) view.findViewById(R.id.btn_cloze_result_ok)).setOnClickListener(v -> dismiss());
        return view;
    }
}
