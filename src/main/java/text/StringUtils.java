package text;

/** The file and label formatting of app.files.FileNameUtils under the name the selection screens use. */
public final class StringUtils extends app.files.FileNameUtils {
    private StringUtils() {
    }
}
