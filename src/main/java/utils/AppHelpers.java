package utils;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.File;

import theme.ClassUtils;

/** Helpers of the quiz screen: the app theme (theme.ClassUtils) and the question image. */
public final class AppHelpers {
    private AppHelpers() {
    }

    public static void applyTheme(String themeKey) {
        ClassUtils.applyTheme(themeKey);
    }

    /** Reads the question image file into memory once it is on screen. */
    public static void preloadImage(Context context, File file) {
        BitmapFactory.decodeFile(file.getPath());
    }
}
