/*
 * Reacts to checks in the settings sheet's two radio groups, chosen by kind. For the theme group
 * it marks the checked button and passes the theme key to the host through setThemeName. For the
 * typeface group it marks the button, passes the font name through setFontFamily and stores it in
 * AppUtils.appPrefs. The sheet is read through its public binding, so callbacks only work while
 * the sheet's view exists. Host calls go through the static SettingsListeners.sheetListener, which
 * LiteratureSettingsSheet sets on attach.
 */
package app.literature.settings;

import kotlin.jvm.internal.Intrinsics;

import app.crashreport.AppUtils;

import databinding.LiteratureSettingsBinding;

import android.content.SharedPreferences;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import ecz.solutions.R;

public final class RadioSelectionListener implements RadioGroup.OnCheckedChangeListener {

    /**
     * The sheet whose binding and select methods are used; it is checked for null on every
     * callback.
     */
    public final LiteratureSettingsSheet sheet;

    public RadioSelectionListener(LiteratureSettingsSheet sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    // 0 handles the theme group, any other value the type face group
    public final int kind;

    /**
     * Unknown checked ids, including -1 when a group is cleared, leave everything unchanged: the
     * theme branch returns and the typeface branch matches no case.
     */
    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (kind) {
            case 0:
                LiteratureSettingsSheet sheet = this.sheet;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                String themeKey;
                // Each case sets the key and redraws the backgrounds before the host is told.
                switch (checkedId) {
                    case R.id.id_rd_btn_dark_theme:
                        themeKey = "dark_theme";

                        LiteratureSettingsBinding binding = sheet.binding;
                        Intrinsics.checkNotNull(binding);
                        RadioButton idRdBtnDarkTheme = binding.darkThemeButton;
                        Intrinsics.checkNotNullExpressionValue(idRdBtnDarkTheme, "idRdBtnDarkTheme");
                        sheet.selectThemeButton(idRdBtnDarkTheme);
                        break;
                    case R.id.id_rd_btn_light_theme:
                        themeKey = "light_theme";

                        binding = sheet.binding;
                        Intrinsics.checkNotNull(binding);
                        RadioButton idRdBtnLightTheme = binding.lightThemeButton;
                        Intrinsics.checkNotNullExpressionValue(idRdBtnLightTheme, "idRdBtnLightTheme");
                        sheet.selectThemeButton(idRdBtnLightTheme);

                        break;
                    case R.id.id_rd_btn_system_theme:
                        themeKey = "system_theme";

                        binding = sheet.binding;
                        Intrinsics.checkNotNull(binding);
                        RadioButton idRdBtnSystemTheme = binding.systemThemeButton;
                        Intrinsics.checkNotNullExpressionValue(idRdBtnSystemTheme, "idRdBtnSystemTheme");
                        sheet.selectThemeButton(idRdBtnSystemTheme);
                        break;
                    default:
                        return;
                }

                // The theme is not written to preferences here; without a registered host, the
                // choice only changes the button backgrounds.
                SettingsSheetListener sheetListener = SettingsListeners.sheetListener;
                if (sheetListener == null) {
                    return;
                }
                sheetListener.setThemeName(themeKey);
                break;
            default:
                sheet = this.sheet;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                switch (checkedId) {
                    case R.id.id_handlee:
                        LiteratureSettingsBinding binding = sheet.binding;
                        Intrinsics.checkNotNull(binding);
                        RadioButton idHandlee = binding.handleeButton;
                        Intrinsics.checkNotNullExpressionValue(idHandlee, "idHandlee");
                        sheet.selectTypeFaceButton(idHandlee);
                        // The host is notified when present, but the preference below is written
                        // either way.
                        sheetListener = SettingsListeners.sheetListener;
                        if (sheetListener != null) {
                            sheetListener.setFontFamily("handlee");
                        }
                        SharedPreferences appPrefs = AppUtils.appPrefs;
                        if (appPrefs == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
                            throw null;
                        }
                        // apply updates the in-memory preferences at once and writes to disk
                        // asynchronously; the font is stored under literature_type_face.
                        appPrefs.edit().putString("literature_type_face", "handlee").apply();
                        break;
                    case R.id.id_josefin:
                        binding = sheet.binding;
                        Intrinsics.checkNotNull(binding);
                        RadioButton idJosefin = binding.josefinButton;
                        Intrinsics.checkNotNullExpressionValue(idJosefin, "idJosefin");
                        sheet.selectTypeFaceButton(idJosefin);
                        sheetListener = SettingsListeners.sheetListener;
                        if (sheetListener != null) {
                            sheetListener.setFontFamily("josefin");
                        }

                        appPrefs = AppUtils.appPrefs;
                        if (appPrefs == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
                            throw null;
                        }
                        appPrefs.edit().putString("literature_type_face", "josefin").apply();
                        break;
                    case R.id.id_mali:
                        binding = sheet.binding;
                        Intrinsics.checkNotNull(binding);
                        RadioButton idMali = binding.maliButton;
                        Intrinsics.checkNotNullExpressionValue(idMali, "idMali");
                        sheet.selectTypeFaceButton(idMali);
                        sheetListener = SettingsListeners.sheetListener;
                        if (sheetListener != null) {
                            sheetListener.setFontFamily("mali");
                        }

                        appPrefs = AppUtils.appPrefs;
                        if (appPrefs == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
                            throw null;
                        }
                        appPrefs.edit().putString("literature_type_face", "mali").apply();
                        break;
                    case R.id.id_old_standard:
                        binding = sheet.binding;
                        Intrinsics.checkNotNull(binding);
                        RadioButton idOldStandard = binding.oldStandardButton;
                        Intrinsics.checkNotNullExpressionValue(idOldStandard, "idOldStandard");
                        sheet.selectTypeFaceButton(idOldStandard);
                        sheetListener = SettingsListeners.sheetListener;
                        if (sheetListener != null) {
                            sheetListener.setFontFamily("old_standard");
                        }

                        appPrefs = AppUtils.appPrefs;
                        if (appPrefs == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
                            throw null;
                        }
                        appPrefs.edit().putString("literature_type_face", "old_standard").apply();
                        break;
                }
                break;
        }
    }
}
