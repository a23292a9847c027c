package theme;

import android.content.Context;
import android.media.MediaScannerConnection;

import androidx.appcompat.app.AppCompatDelegate;

import java.io.File;

/**
 * Small static helpers: the app theme, and the app's own downloaded files (kept under their names
 * in the files directory).
 */
public class ClassUtils {
    protected ClassUtils() {
    }

    /** "dark_theme" night mode, "light_theme" day mode, anything else ("system_theme") follows the system. */
    public static void applyTheme(String themeKey) {
        switch (themeKey) {
            case "dark_theme":
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
            case "light_theme":
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
            default:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                break;
        }
    }

    /** Deletes the downloaded file of that name; true when it was deleted. */
    public static boolean delete(Context context, String fileName) {
        return new File(context.getFilesDir(), fileName).delete();
    }

    public static boolean equalsSafe(Context context, String fileName) {
        return delete(context, fileName);
    }

    /** Tells the media scanner about the file, so other apps see its current content. */
    public static void scanFile(Context context, File file) {
        MediaScannerConnection.scanFile(context, new String[] {file.getAbsolutePath()}, null, null);
    }
}
