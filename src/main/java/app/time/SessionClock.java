package app.time;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.files.AesDecryptActivity;
import app.files.DecryptionTask;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The app's clock and the small helpers that sit with it: times for sessions, ads and counters,
 * readable durations and titles, and the state of the solutions file being decrypted.
 */
public class SessionClock {
    /** Cipher that decrypts stored solutions files (DecryptionTask reads through it). */
    public static Cipher cipher;
    /** Name of the file being decrypted, null when none is. */
    public static String fileName;
    /** True while a solutions file is being decrypted into the cache. */
    public static boolean active;

    protected SessionClock() {
    }

    /** Current time in milliseconds: the SNTP-synced time once a sync succeeded, else the device clock. */
    public static long now() {
        Long synced = tempo.TempoState.now();
        return synced != null ? synced : System.currentTimeMillis();
    }

    public static long currentTime() {
        return now();
    }

    public static long currentTimestamp() {
        return now();
    }

    /** Time the current session has run: the clock reading that remaining times are measured from. */
    public static long getSessionElapsed() {
        return now();
    }

    public static long sync() {
        return now();
    }

    /** Converts a number of hours (as the *_sessions_long and interval settings hold) to milliseconds. */
    public static long toMillis(long hours) {
        return TimeUnit.HOURS.toMillis(hours);
    }

    /** "1d 2h 3m", with seconds when withSeconds; a negative duration reads as 0. */
    public static String formatDuration(boolean withSeconds, long millis) {
        long total = Math.max(0L, millis) / 1000L;
        long days = total / 86400L;
        long hours = (total % 86400L) / 3600L;
        long minutes = (total % 3600L) / 60L;
        long seconds = total % 60L;
        StringBuilder out = new StringBuilder();
        if (days > 0) out.append(days).append("d ");
        if (days > 0 || hours > 0) out.append(hours).append("h ");
        out.append(minutes).append('m');
        if (withSeconds) out.append(' ').append(seconds).append('s');
        return out.toString();
    }

    public static String formatDuration(long millis) {
        return formatDuration(false, millis);
    }

    public static String formatTime(boolean withSeconds, long millis) {
        return formatDuration(withSeconds, millis);
    }

    /** A countdown reading: "mm:ss", or "h:mm:ss" from one hour up. */
    public static String formatTime(long millis) {
        long total = Math.max(0L, millis) / 1000L;
        long hours = total / 3600L;
        long minutes = (total % 3600L) / 60L;
        long seconds = total % 60L;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /** The remaining time until a points deadline, as text. */
    public static String recordPoints(boolean withSeconds, long remainingMillis) {
        return formatDuration(withSeconds, remainingMillis);
    }

    /** A point in time as "dd MMM yyyy, HH:mm". */
    public static String formatTimeStamp(long timeStamp) {
        return new SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.getDefault()).format(new Date(timeStamp));
    }

    public static String formatTimestamp(long timeStamp) {
        return formatTimeStamp(timeStamp);
    }

    public static String describeTime(long timeStamp) {
        return formatTimeStamp(timeStamp);
    }

    public static String logTime(long timeStamp) {
        return formatTimeStamp(timeStamp);
    }

    /** A file name without its extension ("G12_Maths_2019.pdf" gives "G12_Maths_2019"). */
    public static String getTimeString(String name) {
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /** A file name or paper id as a title: no extension, underscores as spaces. */
    public static String formatTitle(String name) {
        return getTimeString(String.valueOf(name)).replace('_', ' ').trim();
    }

    public static String formatName(String name) {
        return formatTitle(name);
    }

    /**
     * Sets up cipher from the solutions key (the config value that FullscreenActivity decrypts):
     * AES, with the key made as AesDecryptActivity makes its keys.
     */
    public static void initCipher(String key) {
        AesDecryptActivity holder = new AesDecryptActivity();
        holder.setKey(key);
        try {
            Cipher decrypting = Cipher.getInstance("AES");
            decrypting.init(Cipher.DECRYPT_MODE, holder.secretKey);
            cipher = decrypting;
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException("Cannot set up the solutions cipher", e);
        }
    }

    /**
     * Derives the solutions key from the stored keys by FullscreenActivity.startDataSync's chain
     * (cr_s_k_c_string with s_k_br_s_d_string, then cr_c_k_f_o_string with that) and sets up cipher.
     */
    public static void initCipher(SharedPreferences prefs) {
        String configSecret = AesDecryptActivity.decryptAes(String.valueOf(prefs.getString("cr_s_k_c_string", null)),
                String.valueOf(prefs.getString("s_k_br_s_d_string", null)));
        initCipher(AesDecryptActivity.decryptAes(String.valueOf(prefs.getString("cr_c_k_f_o_string", null)), configSecret));
    }

    /**
     * Decrypts the stored solutions file into the cache (same name) on the IO dispatcher; the
     * task opens it when done.
     */
    public static void copyFromFiles(File source, Activity activity) {
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new DecryptionTask(source, (FragmentActivity) activity, null));
    }

    /**
     * A view's state for a fragment transition: 1 visible, 2 gone, 3 invisible (a visible view at
     * alpha 0 counts as invisible).
     */
    public static int getVisibility(View view) {
        if (view.getAlpha() == 0f && view.getVisibility() == View.VISIBLE) {
            return 3;
        }
        int visibility = view.getVisibility();
        if (visibility == View.VISIBLE) return 1;
        if (visibility == View.INVISIBLE) return 3;
        if (visibility == View.GONE) return 2;
        throw new IllegalArgumentException("Unknown visibility " + visibility);
    }

    /**
     * Runs block until it succeeds, at most times tries, waiting initialDelay, then factor times
     * longer each try up to maxDelay; the last failure is thrown.
     */
    public static Object awaitSession(int times, long initialDelay, long maxDelay, double factor,
                                      Function1 block, Continuation continuation) {
        return app.retry.SessionClock.INSTANCE.retryWithBackoff(times, initialDelay, maxDelay, factor, block, continuation);
    }
}
