package app.documents;

/** Document helpers under the name this package's callers use; everything is in documents.DocumentUtils. */
public final class DocumentUtils extends documents.DocumentUtils {
    private DocumentUtils() {
    }
}
