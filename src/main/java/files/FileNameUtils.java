package files;

/** File-name helpers under the name this package's callers use; everything is in app.files.FileNameUtils. */
public final class FileNameUtils extends app.files.FileNameUtils {
    private FileNameUtils() {
    }
}
