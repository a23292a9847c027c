/*
 * Callbacks a host implements to receive text size, font, theme and quiz duration changes from the
 * settings sheet.
 */
package app.literature.settings;

public interface SettingsSheetListener {

    int NO_VALUE = 0;

    void setTextSize(float textSize);

    void setFontFamily(String fontFamily);

    void setThemeName(String themeName);

    void setQuizDuration(long duration);
}
