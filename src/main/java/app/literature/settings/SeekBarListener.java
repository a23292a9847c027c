/*
 * Forwards seek bar moves for three kinds of target, chosen by kind. Kind 0 turns progress into a
 * quiz duration for a LiteratureSettingsSheet, kind 1 into a text size, and any other kind drives
 * a SeekBarPreference. The sheet kinds compute min + progress * stepSize and hand the value to the
 * host in SettingsListeners.sheetListener; for duration they also refresh the sheet's label, and
 * neither stores anything. The preference kind reads and writes the preference's fields
 * mTrackingTouch and mSeekBarValueTextView through LibraryAccess, so the start, change and stop
 * callbacks agree on whether a drag is in progress.
 */
package app.literature.settings;

import shape.LibraryAccess;
import kotlin.jvm.internal.Intrinsics;

import databinding.LiteratureSettingsBinding;

import android.widget.SeekBar;
import android.widget.TextView;

import androidx.preference.SeekBarPreference;

import ecz.solutions.R;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final int kind;
    /**
     * Cast according to kind on every callback: a LiteratureSettingsSheet for 0 and 1, a
     * SeekBarPreference otherwise; a mismatch throws ClassCastException.
     */
    public final Object target;

    public SeekBarListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void onDurationTrackingStarted(SeekBar seekBar) {}

    private final void onDurationTrackingStopped(SeekBar seekBar) {}

    private final void onTextSizeTrackingStarted(SeekBar seekBar) {}

    private final void onTextSizeTrackingStopped(SeekBar seekBar) {}

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (kind) {

            case 0: {
                final LiteratureSettingsSheet thisSeekBarListener = (LiteratureSettingsSheet) target;

                // For example, progress 30 gives 60 + 30 * 1 = 90. fromUser is ignored, so
                // setProgress calls made after the listener is attached also reach the host.
                long minDuration = thisSeekBarListener.minDuration + (progress * thisSeekBarListener.stepSize);
                final SettingsSheetListener sheetListener = SettingsListeners.sheetListener;
                if (sheetListener != null) {
                    sheetListener.setQuizDuration(minDuration);
                }

                LiteratureSettingsBinding binding = thisSeekBarListener.binding;
                Intrinsics.checkNotNull(binding);
                String startDurationString = thisSeekBarListener.requireContext().getString(R.string.settings_quiz_duration, String.valueOf(minDuration));
                binding.positiveText.setText(startDurationString);
                break;
            }

            case 1:
                final LiteratureSettingsSheet thisSeekBarListener = (LiteratureSettingsSheet) target;
                // For example, progress 6 gives 20.0 + 6 = 26.0.
                float size = thisSeekBarListener.minTextSize + (float) (progress * thisSeekBarListener.stepSize);
                final SettingsSheetListener sheetListener = SettingsListeners.sheetListener;
                if (sheetListener != null) {
                    sheetListener.setTextSize(size);
                }
                break;

            default:
                final SeekBarPreference pref = (SeekBarPreference) target;

                // While the thumb is dragged, mTrackingTouch is true. In that case the value is only committed
                // live if mUpdatesContinuously is set; otherwise just the label follows until the touch ends.
                if (fromUser && (pref.getUpdatesContinuously() || !(Boolean) LibraryAccess.get(pref, SeekBarPreference.class, "mTrackingTouch"))) {
                    // Progress is offset by the preference's minimum; for example, min 5 and
                    // progress 10 give 15. The value is set only if it differs and
                    // callChangeListener accepts it.
                    int newValue = seekBar.getProgress() + pref.getMin();
                    if (newValue != pref.getValue()) {
                        boolean callChangeListener = pref.callChangeListener(newValue);
                        if (callChangeListener) {
                            pref.setValue(newValue);
                        }
                    }

                } else {
                    // Only the label is updated; the stored value is left for onStopTrackingTouch.
                    int newProgress = progress + pref.getMin();
                    TextView seekBarValueTextView = (TextView) LibraryAccess.get(pref, SeekBarPreference.class, "mSeekBarValueTextView");
                    if (seekBarValueTextView != null) {
                        String progressValue = String.valueOf(newProgress);
                        seekBarValueTextView.setText(progressValue);
                    }
                }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

        switch (kind) {

            case 0:
                break;

            case 1:
                break;

            // Marks tracking so onProgressChanged holds back committing unless mUpdatesContinuously is set.
            default:
                LibraryAccess.set(target, SeekBarPreference.class, "mTrackingTouch", true);

        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (kind) {

            case 0:
                break;

            case 1:
                break;

            default:
                SeekBarPreference pref = ((SeekBarPreference) target);
                // Cleared first, so later user progress events commit directly again.
                LibraryAccess.set(pref, SeekBarPreference.class, "mTrackingTouch", false);

                // Commits the final position on release, again through callChangeListener, which
                // covers drags whose intermediate values were not committed.
                if ((seekBar.getProgress() + pref.getMin()) != pref.getValue()) {
                    int newValue = seekBar.getProgress() + pref.getMin();
                    if (newValue != pref.getValue()) {
                        boolean callChangeListener = pref.callChangeListener(newValue);
                        if (callChangeListener) {
                            pref.setValue(newValue);
                        }
                    }
                }
        }
    }
}
