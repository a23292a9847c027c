package app.files;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Names of downloadable files: the size tag "<#bytes#>" that listed names carry, local and
 * solutions names, keys, URLs and readable sizes and titles.
 */
public class FileNameUtils {
    public static final DecimalFormat decimalFormat = newDecimalFormat();

    protected FileNameUtils() {
    }

    private static DecimalFormat newDecimalFormat() {
        DecimalFormat format = new DecimalFormat("#.##");
        format.setRoundingMode(RoundingMode.CEILING);
        return format;
    }

    /** "1.5 MB"; si counts in 1000s (kB, MB), otherwise in 1024s (KiB, MiB). */
    public static String formatSize(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) {
            return bytes + " B";
        }
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String prefix = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format(Locale.US, "%.1f %sB", bytes / Math.pow(unit, exp), prefix);
    }

    /** A listed name without its size tag: "Maths<#2048#>.pdf" gives "Maths.pdf". */
    public static String downloadFileName(String name) {
        return String.valueOf(name).replaceAll("<#[^#]*#>", "");
    }

    public static String localFileName(String name) {
        return downloadFileName(name);
    }

    /** The solutions file that goes with a paper: "Maths.pdf" gives "Maths_s.pdf". */
    public static String companionFileName(String name) {
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) + "_s" + name.substring(dot) : name + "_s";
    }

    /** The name a queued file is stored under: its size tag dropped, spaces as underscores. */
    public static String format(String name) {
        return downloadFileName(name).trim().replace(' ', '_');
    }

    /** The key a quiz tag or download is tracked under in DownloadManager.activeUrls. */
    public static String toFileKey(String tag) {
        return String.valueOf(tag).trim().toLowerCase(Locale.ROOT);
    }

    public static String keyOf(String tag) {
        return toFileKey(tag);
    }

    /** A URL as a connection takes it: spaces encoded. */
    public static String encodeUrl(String url) {
        return String.valueOf(url).trim().replace(" ", "%20");
    }

    public static String toDownloadUrl(String url) {
        return encodeUrl(url);
    }

    /** A stored list ("[a, b, c]" or "a,b,c") as its items, in order, duplicates kept. */
    public static ArrayList<String> parseList(String text) {
        ArrayList<String> items = new ArrayList<>();
        String body = String.valueOf(text).trim();
        if (body.startsWith("[") && body.endsWith("]")) {
            body = body.substring(1, body.length() - 1);
        }
        for (String part : body.split(",")) {
            String item = part.trim();
            if (!item.isEmpty()) {
                items.add(item);
            }
        }
        return items;
    }

    /** An answer as shown: trimmed, without surrounding quotes. */
    public static String sanitize(String answer) {
        String text = String.valueOf(answer).trim();
        if (text.length() >= 2 && text.startsWith("\"") && text.endsWith("\"")) {
            text = text.substring(1, text.length() - 1).trim();
        }
        return text;
    }

    /** A key-style label as a title: underscores as spaces. */
    public static String formatTitle(String label) {
        return String.valueOf(label).replace('_', ' ').trim();
    }

    /** A file name as shown to the user: size tag dropped, underscores and dashes as spaces. */
    public static String toDisplayName(String name) {
        return downloadFileName(name).replace('_', ' ').replace('-', ' ').trim();
    }
}
