/*
 * Shows a bottom sheet of literature reading settings (theme, typeface, text size and quiz
 * duration), and requires the host Context to implement SettingsSheetListener, which it publishes
 * through the static SettingsListeners.sheetListener. onCreateView builds the
 * LiteratureSettingsBinding, which RadioSelectionListener and SeekBarListener reach through the
 * public binding field. onViewCreated marks the saved choices from AppUtils.appPrefs and then
 * attaches those listeners, which push each change to the host. A question timer is cancelled
 * while the view exists and resumed in onDestroyView, which also nulls the binding, so the
 * listeners' not-null checks on it fail after that.
 */
package app.literature.settings;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

import app.crashreport.AppUtils;

import databinding.LiteratureSettingsBinding;

import app.ui.OnShowScoresListener;
import app.ui.QuizListeners;

import androidx.viewbinding.ViewBindings;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import ecz.solutions.R;
import ecz.solutions.quiz.activities.QuizBaseActivity;

public final class LiteratureSettingsSheet extends BottomSheetDialogFragment {

    /**
     * Set by onCreateView and cleared in onDestroyView. It is public because
     * RadioSelectionListener and SeekBarListener reach the views through it, so it is null outside
     * the view's lifetime.
     */
    public LiteratureSettingsBinding binding;

    public LiteratureSettingsSheet() {
    }

    /**
     * Seek bar ranges: a bar's progress p stands for min + p * stepSize, so text size 20..32 uses
     * progress 0..12 and duration 60..120 uses progress 0..60.
     */
    public final int stepSize = 1;
    public final int maxTextSize = 32;
    public final int minTextSize = 20;
    public final int maxDuration = 120;
    public final int minDuration = 60;

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);

        // Fails at attach time so later callbacks can assume a host. The host is stored statically
        // and is cleared again in onDetach.
        if (context instanceof SettingsSheetListener == false) {
            throw new RuntimeException(context + " must implement OnSettingsBottomSheet");
        }

        SettingsListeners.sheetListener = (SettingsSheetListener) context;
    }

    @Override
    public void onDetach() {
        // Clears the static host only if it is still this sheet's context, so a host registered by
        // another attach in the meantime is kept.
        if (SettingsListeners.sheetListener == getContext()) {
            SettingsListeners.sheetListener = null;
        }
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the bottom_sheet_bg style as the dialog theme; setStyle has to run before the
        // dialog is created, which is why it is done in onCreate.
        int themeResId = R.style.bottom_sheet_bg;
        setStyle(DialogFragment.STYLE_NORMAL, themeResId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // attachToRoot is false because the dialog fragment places the returned view itself.
        View view = inflater.inflate(R.layout.layout_bottom_sheet_literature_settings, parent, false);

        // Look up every required child view; stop at the first one that is missing
        int missingId;
        // Labeled block: each lookup first records its id in missingId, so a break leaves the id
        // of the first absent view for the exception after the block.
        findViews:
        {
            missingId = R.id.duration_seekBar;
            SeekBar durationSeekBar = (SeekBar) ViewBindings.findChildViewById(view, missingId);
            if (durationSeekBar == null) {
                break findViews;
            }
            missingId = R.id.id_handlee;
            RadioButton handleeButton = (RadioButton) ViewBindings.findChildViewById(view, missingId);
            if (handleeButton == null) {
                break findViews;
            }
            missingId = R.id.id_josefin;
            RadioButton josefinButton = (RadioButton) ViewBindings.findChildViewById(view, missingId);
            if (josefinButton == null) {
                break findViews;
            }
            missingId = R.id.id_mali;
            RadioButton maliButton = (RadioButton) ViewBindings.findChildViewById(view, missingId);
            if (maliButton == null) {
                break findViews;
            }
            missingId = R.id.id_old_standard;
            RadioButton oldStandardButton = (RadioButton) ViewBindings.findChildViewById(view, missingId);
            if (oldStandardButton == null) {
                break findViews;
            }
            missingId = R.id.id_rd_btn_dark_theme;
            RadioButton darkThemeButton = (RadioButton) ViewBindings.findChildViewById(view, missingId);
            if (darkThemeButton == null) {
                break findViews;
            }
            missingId = R.id.id_rd_btn_light_theme;
            RadioButton lightThemeButton = (RadioButton) ViewBindings.findChildViewById(view, missingId);
            if (lightThemeButton == null) {
                break findViews;
            }
            missingId = R.id.id_rd_btn_system_theme;
            RadioButton systemThemeButton = (RadioButton) ViewBindings.findChildViewById(view, missingId);
            if (systemThemeButton == null) {
                break findViews;
            }
            missingId = R.id.id_text_quiz_timer_constraintLayout;
            ConstraintLayout quizTimerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, missingId);
            if (quizTimerLayout == null) {
                break findViews;
            }
            missingId = R.id.id_text_size_constraintLayout;
            ConstraintLayout textSizeLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, missingId);
            if (textSizeLayout == null) {
                break findViews;
            }
            // The root is not looked up; the cast assumes the layout's top element is a
            // CoordinatorLayout, and a ClassCastException is thrown here otherwise.
            CoordinatorLayout root = (CoordinatorLayout) view;
            missingId = R.id.radio_group_theme;
            RadioGroup themeRadioGroup = (RadioGroup) ViewBindings.findChildViewById(view, missingId);
            if (themeRadioGroup == null) {
                break findViews;
            }
            missingId = R.id.radio_group_type_face;
            RadioGroup typeFaceRadioGroup = (RadioGroup) ViewBindings.findChildViewById(view, missingId);
            if (typeFaceRadioGroup == null) {
                break findViews;
            }
            missingId = R.id.simpleSeekBar;
            SeekBar textSizeSeekBar = (SeekBar) ViewBindings.findChildViewById(view, missingId);
            if (textSizeSeekBar == null) {
                break findViews;
            }
            // These text views are only checked for presence and are not passed to the binding.
            missingId = R.id.textView15;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) {
                break findViews;
            }
            missingId = R.id.textView16;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) {
                break findViews;
            }
            missingId = R.id.textView18;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) {
                break findViews;
            }
            missingId = R.id.tv_negative;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) {
                break findViews;
            }
            missingId = R.id.tv_positive;
            TextView positiveText = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (positiveText == null) {
                break findViews;
            }
            missingId = R.id.tv_text_size;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) {
                break findViews;
            }
            missingId = R.id.tv_title_quiz_duration;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) {
                break findViews;
            }

            // Reached only when every lookup succeeded; positiveText is the one text view kept,
            // because it shows the current quiz duration.
            this.binding = new LiteratureSettingsBinding(root, durationSeekBar, handleeButton, josefinButton,
                    maliButton, oldStandardButton, darkThemeButton, lightThemeButton,
                    systemThemeButton, quizTimerLayout, textSizeLayout, themeRadioGroup,
                    typeFaceRadioGroup, textSizeSeekBar, positiveText);
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }

        // Reached only through a break, and names the first missing view by its resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Cancel timers if exists
        if (QuizListeners.showScoresListener != null) {
            // Paired with the resumeQuestionTimer call in onDestroyView; both depend on
            // QuizListeners.showScoresListener being set.
            QuizBaseActivity.cancelQuestionTimer();
        }

        // Without arguments, both sections keep the visibility set in the layout. With arguments,
        // a missing flag reads as false and the section is shown.
        Bundle arguments = getArguments();
        if (arguments != null) {

            if (arguments.getBoolean("hideSetTextSize")) {

                binding.textSizeLayout.setVisibility(View.GONE);
            } else {
                binding.textSizeLayout.setVisibility(View.VISIBLE);
            }

            if (arguments.getBoolean("hideQuizDuration")) {
                binding.quizTimerLayout.setVisibility(View.GONE);
            } else {
                binding.quizTimerLayout.setVisibility(View.VISIBLE);
            }
        }

        // kind 1 makes RadioSelectionListener handle the typeface group.
        binding.typeFaceRadioGroup
                .setOnCheckedChangeListener(new RadioSelectionListener(this, 1));

        // Mark the saved theme
        try {
            // A missing appPrefs raises Kotlin's UninitializedPropertyAccessException. Here it is
            // caught below, so the theme marking is simply skipped, while the same checks before
            // the typeface and first duration reads are not caught and propagate.
            SharedPreferences appPrefs = AppUtils.appPrefs;
            if (appPrefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
                throw null;
            }

            // Defaults to light_theme when nothing is stored; a stored value that matches no case
            // marks no button.
            String appTheme = String.valueOf(appPrefs.getString("app_theme_key", "light_theme"));

            switch (appTheme) {

                case "dark_theme":
                    RadioButton idRdBtnDarkTheme = binding.darkThemeButton;
                    Intrinsics.checkNotNullExpressionValue(idRdBtnDarkTheme, "idRdBtnDarkTheme");
                    // selectThemeButton only swaps backgrounds and does not check the button, so
                    // no group listener fires from it.
                    selectThemeButton(idRdBtnDarkTheme);
                    break;

                case "system_theme":
                    RadioButton idRdBtnSystemTheme = binding.systemThemeButton;
                    Intrinsics.checkNotNullExpressionValue(idRdBtnSystemTheme, "idRdBtnSystemTheme");
                    selectThemeButton(idRdBtnSystemTheme);
                    break;

                case "light_theme":
                    RadioButton idRdBtnLightTheme = binding.lightThemeButton;
                    Intrinsics.checkNotNullExpressionValue(idRdBtnLightTheme, "idRdBtnLightTheme");
                    selectThemeButton(idRdBtnLightTheme);
                    break;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        try {
            // kind 0 makes RadioSelectionListener handle the theme group.
            binding.themeRadioGroup.setOnCheckedChangeListener(new RadioSelectionListener(this, 0));
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        SharedPreferences appPrefs = AppUtils.appPrefs;
        if (appPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
            throw null;
        }

        // Defaults to old_standard; an unknown value leaves every typeface button with its layout
        // background.
        String typeFace = String.valueOf(appPrefs.getString("type_face_key", "old_standard"));

        switch (typeFace) {

            case "old_standard":
                RadioButton idOldStandard = binding.oldStandardButton;
                Intrinsics.checkNotNullExpressionValue(idOldStandard, "idOldStandard");
                selectTypeFaceButton(idOldStandard);
                break;

            case "josefin":
                RadioButton idJosefin = binding.josefinButton;
                Intrinsics.checkNotNullExpressionValue(idJosefin, "idJosefin");
                selectTypeFaceButton(idJosefin);
                break;

            case "handlee":
                RadioButton idHandlee = binding.handleeButton;
                Intrinsics.checkNotNullExpressionValue(idHandlee, "idHandlee");
                selectTypeFaceButton(idHandlee);
                break;

            case "mali":
                RadioButton idMali = binding.maliButton;
                Intrinsics.checkNotNullExpressionValue(idMali, "idMali");
                selectTypeFaceButton(idMali);
                break;
        }

        int minTextSize = this.minTextSize;
        // text size changer
        try {
            // Max is (32 - 20) / 1 = 12 progress steps.
            binding.textSizeSeekBar.setMax(((maxTextSize - minTextSize) / stepSize));
            appPrefs = AppUtils.appPrefs;
            if (appPrefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
                throw null;
            }
            // The stored size minus the minimum gives the progress; for example, a saved 26.0
            // gives 6, and SeekBarListener kind 1 maps it back as 20 + 6 = 26.
            binding.textSizeSeekBar.setProgress((int) (appPrefs.getFloat("literature_text_size", 16.0F) - minTextSize));
            // Attached after setProgress, so positioning the bar here is not reported to the host
            // as a text size change.
            binding.textSizeSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 1));
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        int minDuration = this.minDuration;
        // time duration changer
        appPrefs = AppUtils.appPrefs;
        if (appPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
            throw null;
        }
        binding.durationSeekBar.setProgress((int) appPrefs.getLong("quiz_question_duration", 60L));
        Context context = this.requireContext();
        appPrefs = AppUtils.appPrefs;
        if (appPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
            throw null;
        }
        // The label shows the stored duration (default 60) through the settings_quiz_duration
        // format; SeekBarListener kind 0 rewrites it as the bar moves.
        String startDuration = context
                .getString(R.string.settings_quiz_duration,
                        String.valueOf(appPrefs.getLong("quiz_question_duration", 60L)));

        binding.positiveText.setText(startDuration);

        try {
            // Max is (120 - 60) / 1 = 60 progress steps.
            binding.durationSeekBar.setMax(((maxDuration - minDuration) / stepSize));
            appPrefs = AppUtils.appPrefs;
            if (appPrefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
                throw null;
            }
            // For a saved 90 the progress is 90 - 60 = 30, and the listener attached next turns 30
            // back into 60 + 30 = 90. Because it is attached afterwards, this positioning does not
            // trigger it.
            binding.durationSeekBar.setProgress((int) (appPrefs.getLong("quiz_question_duration", 60L) - minDuration));
            binding.durationSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 0));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Resume timer if exist
        OnShowScoresListener showScoresListener = QuizListeners.showScoresListener;
        if (showScoresListener != null) {
            ((QuizBaseActivity) showScoresListener).resumeQuestionTimer();
        }

        // After this, selectThemeButton and selectTypeFaceButton fail their not-null check, as do
        // the listeners that read the binding.
        this.binding = null;
    }

    /**
     * Called both when restoring the saved theme and from RadioSelectionListener. Only backgrounds
     * change; the checked state is left to the RadioGroup. Any exception, including a null
     * binding, is printed and swallowed.
     */
    public final void selectThemeButton(RadioButton radioButton) {

        // Reset every theme button, then mark the given one
        try {

            LiteratureSettingsBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            Context buttonContext = radioButton.getContext();

            Drawable drawable = ContextCompat.getDrawable(buttonContext, R.drawable.radio_off);
            binding.darkThemeButton.setBackground(drawable);

            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            buttonContext = radioButton.getContext();

            drawable = ContextCompat.getDrawable(buttonContext, R.drawable.radio_off);
            binding.lightThemeButton.setBackground(drawable);

            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            buttonContext = radioButton.getContext();

            drawable = ContextCompat.getDrawable(buttonContext, R.drawable.radio_off);
            binding.systemThemeButton.setBackground(drawable);

            Context context = radioButton.getContext();
            drawable = ContextCompat.getDrawable(context, R.drawable.radio_on);
            radioButton.setBackground(drawable);

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Same reset-then-mark pattern as selectThemeButton, for the four typeface buttons, but
     * without a try, so a null binding throws to the caller.
     */
    public final void selectTypeFaceButton(RadioButton radioButton) {

        // Reset every type face button, then mark the given one
        LiteratureSettingsBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        Context context = radioButton.getContext();

        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.radio_off);
        binding.handleeButton.setBackground(drawable);

        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        context = radioButton.getContext();

        drawable = ContextCompat.getDrawable(context, R.drawable.radio_off);
        binding.josefinButton.setBackground(drawable);

        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        context = radioButton.getContext();

        drawable = ContextCompat.getDrawable(context, R.drawable.radio_off);
        binding.maliButton.setBackground(drawable);

        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        context = radioButton.getContext();

        drawable = ContextCompat.getDrawable(context, R.drawable.radio_off);
        binding.oldStandardButton.setBackground(drawable);

        context = radioButton.getContext();

        drawable = ContextCompat.getDrawable(context, R.drawable.radio_on);
        radioButton.setBackground(drawable);
    }
}
