/*
 * View binding for the literature settings bottom sheet. inflate inflates the layout and passes
 * its root to bind. bind finds fourteen child views by ID in a loop and then builds the binding
 * from them by position. The views are a duration seek bar, four typeface radio buttons, three
 * theme radio buttons, two constraint layouts, two radio groups, a text-size seek bar and a text
 * view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ecz.solutions.R;

/** View binding of layout_bottom_sheet_literature_settings. */
public final class LiteratureSettingsBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final SeekBar durationSeekBar;
    public final RadioButton handleeButton;
    public final RadioButton josefinButton;
    public final RadioButton maliButton;
    public final RadioButton oldStandardButton;
    public final RadioButton darkThemeButton;
    public final RadioButton lightThemeButton;
    public final RadioButton systemThemeButton;
    public final ConstraintLayout quizTimerLayout;
    public final ConstraintLayout textSizeLayout;
    public final RadioGroup themeRadioGroup;
    public final RadioGroup typeFaceRadioGroup;
    public final SeekBar textSizeSeekBar;
    public final TextView positiveText;

    public LiteratureSettingsBinding(CoordinatorLayout root, SeekBar durationSeekBar, RadioButton handleeButton,
            RadioButton josefinButton, RadioButton maliButton, RadioButton oldStandardButton,
            RadioButton darkThemeButton, RadioButton lightThemeButton, RadioButton systemThemeButton,
            ConstraintLayout quizTimerLayout, ConstraintLayout textSizeLayout, RadioGroup themeRadioGroup,
            RadioGroup typeFaceRadioGroup, SeekBar textSizeSeekBar, TextView positiveText) {
        this.root = root;
        this.durationSeekBar = durationSeekBar;
        this.handleeButton = handleeButton;
        this.josefinButton = josefinButton;
        this.maliButton = maliButton;
        this.oldStandardButton = oldStandardButton;
        this.darkThemeButton = darkThemeButton;
        this.lightThemeButton = lightThemeButton;
        this.systemThemeButton = systemThemeButton;
        this.quizTimerLayout = quizTimerLayout;
        this.textSizeLayout = textSizeLayout;
        this.themeRadioGroup = themeRadioGroup;
        this.typeFaceRadioGroup = typeFaceRadioGroup;
        this.textSizeSeekBar = textSizeSeekBar;
        this.positiveText = positiveText;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    public static LiteratureSettingsBinding inflate(LayoutInflater inflater) {
        // No parent and no attaching; the caller adds the returned root where it belongs.
        return inflate(inflater, null, false);
    }

    public static LiteratureSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the sheet's own root for bind; it is added to
        // the parent afterwards only when asked. parent must not be null when attachToParent is
        // true.
        View view = inflater.inflate(R.layout.layout_bottom_sheet_literature_settings, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static LiteratureSettingsBinding bind(View view) {
        // The order of these IDs must match the constructor's parameter order, because the views
        // are passed on by index. Example: index 0 is duration_seekBar for durationSeekBar, and
        // index 12 is simpleSeekBar for textSizeSeekBar. Reordering one without the other hands a
        // view to the wrong field or fails a cast.
        int[] ids = {R.id.duration_seekBar, R.id.id_handlee, R.id.id_josefin, R.id.id_mali, R.id.id_old_standard,
                R.id.id_rd_btn_dark_theme, R.id.id_rd_btn_light_theme, R.id.id_rd_btn_system_theme,
                R.id.id_text_quiz_timer_constraintLayout, R.id.id_text_size_constraintLayout, R.id.radio_group_theme,
                R.id.radio_group_type_face, R.id.simpleSeekBar, R.id.tv_positive};
        // views[i] holds the view found for ids[i], so the two arrays share one index.
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            // The loop stops at the first missing ID and throws, so no cast below runs on a null.
            // The message names only that first ID.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // Each cast must match the view's actual type in the layout, and the root must be a
        // CoordinatorLayout; a mismatch throws a ClassCastException here.
        return new LiteratureSettingsBinding((CoordinatorLayout) view, (SeekBar) views[0], (RadioButton) views[1],
                (RadioButton) views[2], (RadioButton) views[3], (RadioButton) views[4], (RadioButton) views[5],
                (RadioButton) views[6], (RadioButton) views[7], (ConstraintLayout) views[8],
                (ConstraintLayout) views[9], (RadioGroup) views[10], (RadioGroup) views[11], (SeekBar) views[12],
                (TextView) views[13]);
    }
}
