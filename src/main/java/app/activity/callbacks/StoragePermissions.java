/*
 * Holds the two external storage permission names, write first and then read.
 */
package app.activity.callbacks;

public abstract class StoragePermissions {
    public static final String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
}
