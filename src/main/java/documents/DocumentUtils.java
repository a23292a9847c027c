package documents;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import app.crashreport.AppUtils;
import ecz.solutions.R;
import ecz.solutions.databases.room.AppDb;
import ecz.solutions.activities.PdfViewQuestions;
import ecz.solutions.activities.SolutionsActivity;
import app.files.FileNameUtils;

import java.io.File;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * The paper on screen (set from the intent that opens the viewer) and the document helpers around
 * it: opening, sharing, favourites (the FDT table), the record of viewed papers and file checks.
 */
public class DocumentUtils {
    static final String EXTRA_LEVEL = "paper_level";
    static final String EXTRA_TITLE = "paper_title";
    static final String EXTRA_NAME = "paper_file_name";
    static final String EXTRA_CACHE_KEY = "paper_cache_key";
    static final String PREF_VIEWED = "viewed_papers";

    /** File name of the paper on screen (under the app's files folder). */
    public static String paperId;
    /** Content level / table the paper belongs to ("G12-...", "TEXT_BOOK...", ...). */
    public static String paperName;
    /** Title of the list the paper was opened from. */
    public static String paperVariant;
    /** Key of the cached copy the paper was opened with, if any. */
    public static String cacheKey;

    protected DocumentUtils() {
    }

    /**
     * Opens a downloaded PDF in the app's viewer. A paper with solutions (the key is its solutions
     * URL, as PaperSelection passes it) opens in SolutionsActivity with its solutions file
     * ("Maths.pdf" gives "Maths_s.pdf"); any other in PdfViewQuestions.
     */
    public static void openPdf(Activity activity, String level, String title, String name, String cacheKey) {
        boolean solved = cacheKey != null && !cacheKey.trim().isEmpty();
        Intent intent = new Intent(activity, solved ? SolutionsActivity.class : PdfViewQuestions.class);
        intent.putExtra(EXTRA_LEVEL, level);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_NAME, name);
        intent.putExtra(EXTRA_CACHE_KEY, cacheKey);
        if (solved) {
            intent.putExtra("file_name", FileNameUtils.companionFileName(name));
            intent.putExtra("subjectTag", level);
        }
        activity.startActivity(intent);
    }

    /** Opens a stored document (a favourite or recent row) in PdfViewQuestions. */
    public static void openDocument(Activity activity, String level, String title, String name, String cacheKey) {
        openPdf(activity, level, title, name, null);
    }

    /** Fills the paper fields from the intent that openPdf built. */
    public static void readIntentExtras(Intent intent, Activity activity) {
        paperName = intent.getStringExtra(EXTRA_LEVEL);
        paperVariant = intent.getStringExtra(EXTRA_TITLE);
        paperId = intent.getStringExtra(EXTRA_NAME);
        cacheKey = intent.getStringExtra(EXTRA_CACHE_KEY);
    }

    private static Uri contentUri(File file, Context context) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
    }

    private static String mimeType(File file) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        String type = extension == null ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.ROOT));
        return type != null ? type : "*/*";
    }

    /** An intent that opens the file in another app. */
    public static Intent buildOpenIntent(File file, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(contentUri(file, context), mimeType(file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /** A chooser that shares the file. */
    public static Intent createShareIntent(File file, Context context) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType(mimeType(file));
        send.putExtra(Intent.EXTRA_STREAM, contentUri(file, context));
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(send, file.getName());
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return chooser;
    }

    /** The temporary file a download writes before it is complete. */
    public static String getTempPath(String dirPath, String fileName) {
        return dirPath + File.separator + fileName + ".temp";
    }

    public static boolean isValidFile(File file) {
        return file != null && file.isFile() && file.length() > 0;
    }

    public static boolean isDownloaded(File file) {
        return isValidFile(file);
    }

    public static boolean isCached(File file) {
        return isValidFile(file);
    }

    private static Set<String> readSet(String key) {
        return new HashSet<>(AppUtils.getAppPrefs().getStringSet(key, new HashSet<>()));
    }

    private static void writeSet(String key, Set<String> values) {
        AppUtils.getAppPrefs().edit().putStringSet(key, values).apply();
    }

    /** Whether the paper is marked a favourite in the FDT table (read it off the main thread). */
    public static boolean isFavorite(String paperId) {
        AppDb db = AppDb.instance;
        return db != null && db.responseDao().isFavourite(paperId);
    }

    /** Marks the paper a favourite in the FDT table (the favourites sheet lists it) and shows the filled icon. */
    public static void addFavoriteIcon(ImageView icon, String paperId) {
        setFavorite(paperId, true);
        icon.setImageResource(R.drawable.ic_favorite);
    }

    /** Removes the paper from the favourites and shows the empty icon. */
    public static void removeFavoriteIcon(ImageView icon, String paperId) {
        setFavorite(paperId, false);
        icon.setImageResource(R.drawable.ic_favorite_border);
    }

    private static void setFavorite(String paperId, boolean favorite) {
        AppDb db = AppDb.instance;
        if (db != null) {
            db.getQueryExecutor().execute(() -> db.responseDao().setFavourite(paperId, favorite));
        }
    }

    /** Records that the paper was viewed: "level|id|title" in the viewed set. */
    public static void recordDocumentView(String level, String paperId, String title) {
        Set<String> viewed = readSet(PREF_VIEWED);
        viewed.add(level + "|" + paperId + "|" + title);
        writeSet(PREF_VIEWED, viewed);
    }
}
