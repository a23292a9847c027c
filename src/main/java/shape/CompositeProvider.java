/*
 * Gathers many unrelated callback implementations into one class whose kind, fixed at
 * construction, picks the variant. Kind 1 makes getInstance build KeyFactory objects instead of
 * Signature ones. Kind 15 makes the data listener refresh remote configs instead of checking the
 * Users record. Kind 16 makes ViewModel creation yield SavedStateHandlesVM. Static helpers provide
 * a binary search over a newline-separated byte table of dotted names, and an emoji-span-aware
 * text deletion that walks code points with two surrogate-checking index helpers. Other members
 * supply defaults for settings parsing, dynamic module selection, SQLite helper creation, App
 * Check token mapping and preference summaries.
 */
package shape;

import app.crashreport.AppUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Path;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.view.inputmethod.InputConnection;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.preference.EditTextPreference;
import androidx.preference.Preference;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;
import com.google.firebase.auth.FirebaseAuth;
import app.shared.ServiceHelper;
import androidx.emoji2.text.EmojiSpan;
import data.SourceRecord;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy;
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.IVersions;
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.crypto.tink.subtle.EngineWrapper;

import app.compat.UserRecordLoader;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzt;
import com.google.firebase.auth.internal.zzx;

import ecz.solutions.EntryPoint;
import ecz.solutions.R;
import ecz.solutions.dataClasses.UsersFb;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.util.HashSet;
import java.util.concurrent.Callable;

import okhttp3.internal.Util;
import okhttp3.internal.publicsuffix.PublicSuffixDatabase;

import kotlin.reflect.KClass;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.callbacks.DispatchHolder;

import remote.ValueListener;
import remote.DbError;
import resolvers.Resolver;
import remote.RemoteRef;
import observers.Observer;
import handlers.Handler;
import remote.StoreRegistry;
import remote.Snapshot;
import app.appcheck.internal.AppCheckToken;
import app.appcheck.internal.JwtToken;
import ads.config.JsonParser;
import ads.config.ParsedConfig;
import ads.config.AudioOffloadOptions;
import android.media.MediaCodec;
import failure.Failure;
import logging.Logger;
import java.util.Map;
import java.util.List;
import common.SessionClock;
import common.ErrorDetail;
import query.QueryState;
import query.CachedNode;
import nodes.EmptyTree;
import nodes.NodeIndex;
import nodes.IndexedTree;
import nodes.TreeNode;
import chars.CharTable;
import paths.NodePath;
import paths.MergeWrite;
import defaults.Defaults;
import java.util.Collections;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * Shared implementation of several callbacks; {@link #kind} selects the behaviour where they
 * differ.
 */
public class CompositeProvider implements Resolver, Observer,
        Handler, SupportSQLiteOpenHelper.Factory, ValueListener, ViewModelProvider.Factory, JsonParser,
        VersionPolicy, Continuation, EngineWrapper, Preference.SummaryProvider {
    public static CompositeProvider primary;
    public static CompositeProvider secondary;
    /**
     * Only 1, 15 and 16 change behaviour; any other value takes the default branch of every
     * switch.
     */
    public final int kind;

    public CompositeProvider(int kind) {
        this.kind = kind;
    }

    /**
     * Binary search over the newline-separated entries of {@code table} for the labels starting
     * at {@code labelIndex}, joined with dots. Returns the matching entry or null.
     */
    public static final String binarySearch(byte[] table, byte[][] labels, int labelIndex) {
        byte[] wildcard = new byte[]{(byte) '*'};
        // The search window [low, high) is measured in bytes of table, not in entries; each step
        // snaps to the entry that surrounds the midpoint.
        int high = table.length;
        int low = 0;
        while (low < high) {
            int mid;
            // Move back to the start of the entry containing the midpoint.
            for (mid = (low + high) / 2; mid > -1 && table[mid] != 10; mid--) {}
            // start is the first byte after the preceding newline, or 0 when the backward scan ran
            // off the front to -1.
            int start = mid + 1;
            int offset = 1;
            int end;
            // Scans forward to the entry's terminating newline. The table must end with byte 10,
            // because this loop stops only on a newline.
            while (true) {
                end = start + offset;
                if (table[end] == 10) {
                    break;
                }
                offset++;
            }
            int entryLength = end - start;
            // The labels are compared as one virtual string: label bytes, with a dot (46) injected
            // between consecutive labels through expectDot.
            int currentLabel = labelIndex;
            boolean expectDot = false;
            int labelByte = 0;
            int entryByte = 0;
            int compare;
            while (true) {
                int currentByte;
                if (expectDot) {
                    currentByte = 46;
                    expectDot = false;
                } else {
                    byte value = labels[currentLabel][labelByte];
                    byte[] bytes = Util.EMPTY_BYTE_ARRAY;
                    currentByte = value & 0xff;
                }
                byte value = table[start + entryByte];
                byte[] bytes = Util.EMPTY_BYTE_ARRAY;
                // Unsigned byte difference; a positive value means the labels sort after this
                // entry.
                compare = currentByte - (value & 0xff);
                if (compare != 0) {
                    break;
                }
                entryByte++;
                labelByte++;
                // The loop stops on the first mismatch, when the entry is exhausted, or after the
                // last byte of the last label.
                if (entryByte == entryLength) {
                    break;
                }
                if (labels[currentLabel].length != labelByte) {
                    continue;
                }
                if (currentLabel == labels.length - 1) {
                    break;
                }
                currentLabel++;
                expectDot = true;
                // Set to -1 because the injected dot consumes one table byte, and the increment on
                // that pass brings labelByte back to 0 for the next label's first byte.
                labelByte = -1;
            }
            // When the prefixes are equal, remaining length decides. labelRemaining counts the
            // unread label bytes (dots not included), and the entry is returned only when both
            // sides run out together.
            if (compare >= 0) {
                if (compare > 0) {
                    low = end + 1;
                    continue;
                }
                // For labels {"foo","com"} against the entry "foo.com", all 7 bytes match, both
                // remainders are 0 and the entry is returned. Against "foo", the labels still hold
                // 3 bytes, so low moves past this entry.
                int entryRemaining = entryLength - entryByte;
                int labelRemaining = labels[currentLabel].length - labelByte;
                int labelCount = labels.length;
                for (int index = currentLabel + 1; index < labelCount; index++) {
                    labelRemaining += labels[index].length;
                }
                if (labelRemaining >= entryRemaining) {
                    if (labelRemaining <= entryRemaining) {
                        Charset charset = StandardCharsets.UTF_8;
                        return new String(table, start, entryLength, charset);
                    }
                    low = end + 1;
                    continue;
                }
            }
            // Reached for a smaller label byte, or for labels that end before the entry does, so
            // any match must lie before this entry.
            high = mid;
        }
        return null;
    }

    /**
     * Builds a single straight segment from the point (length, center) to (interpolation, bounds).
     */
    public static Path createLinePath(float length, float center, float interpolation, float bounds) {
        Path path = new Path();
        path.moveTo(length, center);
        path.lineTo(interpolation, bounds);
        return path;
    }

    /**
     * Deletes around a collapsed cursor only when the range touches an EmojiSpan, widening the
     * range to cover every overlapping span whole. Returns true only when it deleted, and false
     * for rejected input or a range with no span.
     */
    public static boolean deleteSurroundingTextCompat(
            InputConnection inputConnection, Editable content, int beforeLength, int afterLength,
            boolean updateSelection) {
        // Early exit if the input connection or current editable is null OR
        // if the provided lengths are negative
        if (content == null
                || inputConnection == null
                || beforeLength < 0
                || afterLength < 0) {
            return false;
        }

        int selectionStart = Selection.getSelectionStart(content);
        int selectionEnd = Selection.getSelectionEnd(content);

        // Early exit if the selection or cursor position is invalid
        if (selectionStart == -1 || selectionEnd == -1) {
            return false;
        }

        // Only a collapsed cursor is handled
        if (selectionStart != selectionEnd) {
            return false;
        }

        if (updateSelection) {
            // In this mode the lengths count code points, so a surrogate pair counts as one and a
            // broken pair aborts with false. For example, with "a", a two-unit emoji and "b", and
            // the cursor at 3, beforeLength 1 moves start to 1.
            selectionStart = findIndexBackward(content, selectionStart, Math.max(beforeLength, 0));
            selectionEnd = findIndexForward(content, selectionEnd, Math.max(afterLength, 0));

            if (selectionStart == -1 || selectionEnd == -1) {
                return false;
            }
        } else {
            // In this mode the lengths count UTF-16 units and are only clamped to the text, so the
            // range may split a pair.
            selectionStart = Math.max(selectionStart - beforeLength, 0);
            selectionEnd = Math.min(selectionEnd + afterLength, content.length());
        }

        // Adjust the deletion range to the spans it overlaps
        final EmojiSpan[] spans =
                content.getSpans(selectionStart, selectionEnd, EmojiSpan.class);

        // Delete only when the range overlaps at least one span
        if (spans != null && spans.length > 0) {
            int newStart = selectionStart;
            int newEnd = selectionEnd;

            // Find the minimal start and maximal end of the spans
            for (int i = 0; i < spans.length; i++) {
                // For example, a range [2,3) touching a span at [1,3) widens to [1,3), while spans
                // reaching further right extend the end.
                int spanStart = content.getSpanStart(spans[i]);
                int spanEnd = content.getSpanEnd(spans[i]);
                newStart = Math.min(spanStart, newStart);
                newEnd = Math.max(spanEnd, newEnd);
            }

            // Ensure the deletion range remains within the bounds of the text
            selectionStart = Math.max(newStart, 0);
            selectionEnd = Math.min(newEnd, content.length());

            // The batch edit groups the deletion so the editor receives it as one update.
            inputConnection.beginBatchEdit();
            content.delete(selectionStart, selectionEnd);
            inputConnection.endBatchEdit();
            return true;
        }

        return false;
    }

    /**
     * Returns the index numChars code points before start, clamped to 0 if the text runs out.
     * Returns -1 when start is outside [0, length] or a surrogate is unpaired.
     */
    private static int findIndexBackward(Editable text, int start, int numChars) {
        int currentPosition = start;
        boolean isSurrogatePair = false;
        final int textLength = text.length();

        if (currentPosition < 0 || textLength < currentPosition) {
            return -1;
        }

        while (numChars > 0) {
            // Move currentPosition backward to find the previous character
            currentPosition--;

            // Reached the start of the text
            if (currentPosition < 0) {
                // Running out mid-pair means a low surrogate had no high half before it.
                if (isSurrogatePair) {
                    return -1;
                }

                currentPosition = 0;
                break;
            } else {
                char c = text.charAt(currentPosition);
                if (isSurrogatePair) {
                    if (!Character.isHighSurrogate(c)) {
                        return -1;
                    }

                    numChars--;
                    isSurrogatePair = false;
                    continue;
                }

                // A low surrogate is not counted on its own; it sets isSurrogatePair, and the next
                // character back must be its high half, which then counts the pair once.
                if (!Character.isSurrogate(c)) {
                    numChars--;
                    continue;
                }

                // Return -1 if we encounter an unexpected high surrogate
                if (Character.isHighSurrogate(c)) {
                    return -1;
                }
            }

            // If we encounter a surrogate character, mark it and continue
            isSurrogatePair = true;
        }

        return currentPosition;
    }

    /**
     * Mirror of findIndexBackward: returns the index numChars code points after end, clamped to
     * the text length. Returns -1 for an out-of-range end, a lone low surrogate, or a high
     * surrogate not followed by a low one.
     */
    private static int findIndexForward(Editable text, int end, int numChars) {
        int currentPosition = end;
        boolean isSurrogatePair = false;
        final int textLength = text.length();

        if (end < 0 || textLength < currentPosition) {
            return -1;
        }

        while (numChars > 0) {
            // Check if we've reached the end of the text
            if (currentPosition >= textLength) {
                if (isSurrogatePair) {
                    return -1;
                }

                currentPosition = textLength;
                break;
            } else {
                char c = text.charAt(currentPosition);
                if (isSurrogatePair) {
                    if (!Character.isLowSurrogate(c)) {
                        return -1;
                    }

                    // The pair is counted once, and the position moves past its low half, having
                    // already moved past the high half.
                    numChars--;
                    currentPosition++;
                    isSurrogatePair = false;
                    continue;
                }

                if (!Character.isSurrogate(c)) {
                    numChars--;
                    currentPosition++;
                    continue;
                }

                // Return -1 if we encounter an unexpected low surrogate
                if (Character.isLowSurrogate(c)) {
                    return -1;
                }
            }

            // If we encounter a surrogate character, mark it and continue
            currentPosition++;
            isSurrogatePair = true;
        }

        return currentPosition;
    }

    public void markQueryActive(QueryState query) {
        char[] chars = CharTable.CHARS;
    }

    public void markQueryInactive(QueryState query) {
        char[] chars = CharTable.CHARS;
    }

    public void setTrackedKeys(QueryState query, HashSet keys) {
        char[] chars = CharTable.CHARS;
    }

    public void applyMergeToServerCache(NodePath path, MergeWrite merge) {
        char[] chars = CharTable.CHARS;
    }

    public void updateServerCacheFor(QueryState query, TreeNode node) {
        char[] chars = CharTable.CHARS;
    }

    public void updateTrackedKeys(QueryState query, HashSet added, HashSet removed) {
        char[] chars = CharTable.CHARS;
    }

    @Override
    public ViewModel create(Class modelClass) {
        // For kind 16, the Class-only overload always throws. That kind must be created through
        // create(Class, CreationExtras), which returns a SavedStateHandlesVM.
        switch (kind) {
            case 16:
                throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
            default:
                // Every kind except 16 gets a FragmentManagerViewModel built through
                // LibraryAccess.construct with the boolean argument true, whatever modelClass was
                // requested.
                return (ViewModel) LibraryAccess.construct("androidx.fragment.app.FragmentManagerViewModel", new Class<?>[]{boolean.class}, true);
        }
    }

    /**
     * Passes the configuration's context, name, callback and both flags straight to a new
     * FrameworkSQLiteOpenHelper on every call.
     */
    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration request) {
        String name = request.name;
        SupportSQLiteOpenHelper.Callback callback = request.callback;
        Context context = request.context;
        boolean noBackupDirectory = request.useNoBackupDirectory;
        boolean allowDataLoss = request.allowDataLossOnRecovery;
        return new FrameworkSQLiteOpenHelper(context, name, callback, noBackupDirectory, allowDataLoss);
    }

    @Override
    public SelectionResult selectModule(Context context, String moduleId, IVersions versions) throws DynamiteModule.LoadingException {
        SelectionResult selection = new SelectionResult();
        selection.localVersion = versions.zza(context, moduleId);
        int remote = versions.zzb(context, moduleId, true);
        selection.remoteVersion = remote;
        int local = selection.localVersion;
        // The selection field is 0 only when both versions are 0, -1 when local is at least
        // remote, and 1 when remote is newer. For example, 3/5 gives 1 and 5/5 gives -1.
        if (local == 0 && remote == 0) {
            selection.selection = 0;
        } else if (local >= remote) {
            selection.selection = -1;
        } else {
            selection.selection = 1;
        }
        return selection;
    }

    @Override
    public void onEvent(int code, Serializable payload) {}

    /**
     * Kind 1 yields a KeyFactory and every other kind a Signature, and a null provider uses the
     * default provider search. For example, kind 1 with ("RSA", null) returns
     * KeyFactory.getInstance("RSA"). An unsupported algorithm raises NoSuchAlgorithmException.
     */
    @Override
    public Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        switch (kind) {
            case 1:
                return provider == null ? KeyFactory.getInstance(algorithm) : KeyFactory.getInstance(algorithm, provider);
            default:
                return provider == null ? Signature.getInstance(algorithm) : Signature.getInstance(algorithm, provider);
        }
    }

    /**
     * Builds a ParsedConfig from a settings JSON. Every field except the features object has a
     * default, and getJSONObject throws JSONException when features is missing.
     */
    @Override
    public ParsedConfig parse(ServiceHelper timeSource, JSONObject object) throws JSONException {
        object.optInt("settings_version", 0);
        int cacheDuration = object.optInt("cache_duration", 3600);
        double uploadRate = object.optDouble("on_demand_upload_rate_per_minute", 10.0);
        double backoffBase = object.optDouble("on_demand_backoff_base", 1.2);
        int backoffStep = object.optInt("on_demand_backoff_step_duration_seconds", 60);
        SourceRecord limits;
        // Without a session object the limit falls back to 8, the same default used when session
        // lacks the key.
        if (object.has("session")) {
            int maxEvents = object.getJSONObject("session").optInt("max_custom_exception_events", 8);
            limits = new SourceRecord(maxEvents, 1);
        } else {
            int maxEvents = new JSONObject().optInt("max_custom_exception_events", 8);
            limits = new SourceRecord(maxEvents, 1);
        }
        JSONObject features = object.getJSONObject("features");
        boolean collectReports = features.optBoolean("collect_reports", true);
        boolean collectAnrs = features.optBoolean("collect_anrs", false);
        boolean collectBuildIds = features.optBoolean("collect_build_ids", false);
        AudioOffloadOptions flags = new AudioOffloadOptions(collectReports, collectAnrs, collectBuildIds);
        long cacheSeconds = cacheDuration;
        long expiresAt;
        // expires_at, when present, is used as given, and optLong yields 0 for a non-numeric
        // value. Otherwise expiry is now plus cache_duration seconds, so the default 3600 gives
        // now plus 3,600,000 ms.
        if (object.has("expires_at")) {
            expiresAt = object.optLong("expires_at");
        } else {
            expiresAt = cacheSeconds * 1000L + System.currentTimeMillis();
        }
        return new ParsedConfig(expiresAt, limits, flags, uploadRate, backoffBase, backoffStep);
    }

    /**
     * Kind 16 always gets a fresh SavedStateHandlesVM regardless of modelClass. Other kinds fall
     * back to the Class-only overload and so to the FragmentManagerViewModel.
     */
    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        switch (kind) {
            case 16:
                return new SavedStateHandlesVM();
            default:
                return create(modelClass);
        }
    }

    @Override
    public Object get() {
        return Defaults.VALUE;
    }

    @Override
    public ViewModel create(KClass modelClass, CreationExtras extras) {
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }

    @Override
    public CharSequence provideSummary(Preference preference) {
        // The preference must be an EditTextPreference; any other type fails the cast with
        // ClassCastException.
        EditTextPreference editTextPreference = (EditTextPreference) preference;
        // Shows the not_set string when the text is null or empty, and the text itself otherwise.
        return TextUtils.isEmpty(editTextPreference.getText()) ? editTextPreference.getContext().getString(R.string.not_set) : editTextPreference.getText();
    }

    /**
     * Rethrows the Failure unchanged through sneakyThrow, so this method never returns a value.
     */
    @Override
    public Object handle(Failure failure) {
        throw sneakyThrow(failure);
    }

    @Override
    public Object then(Task outcome) {
        AppCheckToken result;
        // A failed outcome still yields a completed task, holding an AppCheckToken built from a fixed
        // token rather than a failure. checkNotEmpty is applied to the exception's message
        // first.
        if (outcome.isSuccessful()) {
            result = AppCheckToken.fromJwt((JwtToken) outcome.getResult());
        } else {
            String message = outcome.getException().getMessage();
            Exception exception = outcome.getException();
            // checkNotEmpty throws IllegalArgumentException for a null or empty message, so a
            // failure without a message makes then() throw instead of returning a token.
            Preconditions.checkNotEmpty(message, "Detail message must not be empty");
            new ErrorDetail(message, exception);
            result = new AppCheckToken("eyJlcnJvciI6IlVOS05PV05fRVJST1IifQ==");
        }
        // Tasks.forResult wraps the token in an already completed, successful Task, which is what
        // this continuation returns.
        return Tasks.forResult(result);
    }

    @Override
    public void onDataChange(Snapshot snapshot) {
        switch (kind) {
            case 15:
                {
                    // Kind 15 applies the snapshot to the real-time configs first, then schedules
                    // the next fetch. setting_fetch_interval becomes now plus
                    // SessionClock.toMillis of next_configs_update_long, which defaults to -1.
                    core.AppUtils.syncRealTimeConfigs(snapshot, false);
                    SharedPreferences prefs = AppUtils.appPrefs;
                    SharedPreferences.Editor editor = prefs.edit();
                    long now = SessionClock.now();
                    SharedPreferences currentPrefs = AppUtils.appPrefs;
                    // apply() queues the write to disk asynchronously instead of blocking the
                    // listener.
                    editor.putLong("setting_fetch_interval", SessionClock.toMillis(currentPrefs.getLong("next_configs_update_long", -1L)) + now)
                            .apply();
                    return;
                }
            default:
                {
                    // The snapshot holds the Users record as read (or nothing).
                    // When the record exists, only UserRecordLoader.load() runs. Otherwise a Users record is
                    // written, keyed by uid, only for a signed-in user with a non-null email.
                    if (snapshot.exists()) {
                        UserRecordLoader.load();
                    } else {
                        StringBuilder buffer = EntryPoint.logBuffer;
                        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                        if (user != null) {
                            zzt info = ((zzx) user).P;
                            String email = info.S;
                            if (email != null) {
                                // createdAt and lastSeen are taken before the write, while the
                                // fifth constructor argument reads the clock again when the record
                                // is built.
                                long createdAt = SessionClock.now();
                                long lastSeen = SessionClock.now();
                                // The current user is fetched again before writing, so a sign-out
                                // between the two reads skips the write.
                                FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
                                if (currentUser != null) {
                                    RemoteRef users = StoreRegistry.getInstance().ref("Users");
                                    String uid = info.O;
                                    // The record is stored under Users/uid; String.valueOf turns a
                                    // null uid into the child key "null".
                                    users.child(String.valueOf(uid))
                                            .setValue(new UsersFb(((zzx) currentUser).P.Q, email, uid, Long.valueOf(createdAt),
                                            Long.valueOf(SessionClock.now()), Long.valueOf(lastSeen)));
                                }
                            }
                        }
                    }
                    return;
                }
        }
    }

    public void updateServerCacheAt(NodePath path, MergeWrite merge) {
        char[] chars = CharTable.CHARS;
    }

    public void applyOverwriteToServerCache(NodePath path, TreeNode node) {
        char[] chars = CharTable.CHARS;
    }

    public float scaleFor(float first, float second) {
        return 1.0F;
    }

    public void removeUserWrite(long writeId) {
        char[] chars = CharTable.CHARS;
    }

    /**
     * Runs the callable directly on the calling thread and returns its value. Any Throwable,
     * checked or unchecked, comes back wrapped in a RuntimeException.
     */
    public Object runInTransaction(Callable callable) {
        char[] chars = CharTable.CHARS;
        try {
            return callable.call();
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    public void saveUserMerge(long writeId, MergeWrite merge, NodePath path) {
        char[] chars = CharTable.CHARS;
    }

    @Override
    public void onCancelled(DbError error) {
        switch (kind) {
            case 15:
                return;
            default:
                {
                    error.toString();
                    return;
                }
        }
    }

    public void saveUserOverwrite(long writeId, NodePath path, TreeNode node) {
        char[] chars = CharTable.CHARS;
    }

    /**
     * Always answers with an empty tree sorted by the query's own index, with both CachedNode
     * flags false; query.params must be non-null.
     */
    public CachedNode serverCache(QueryState query) {
        EmptyTree empty = EmptyTree.INSTANCE;
        NodeIndex index = query.params.index;
        IndexedTree tree = new IndexedTree(empty, index);
        return new CachedNode(tree, false, false);
    }

    public void setMaxElevation(CardView view, float elevation) {
        // CardView keeps its background drawable and its shadow padding in step with the
        // maximum elevation itself; the drawable and padding are the card view's own.
        view.setMaxCardElevation(elevation);
    }

    public void markQueryComplete(QueryState query) {
        char[] chars = CharTable.CHARS;
    }

    /**
     * The generic cast lets a checked Throwable be thrown without declaring it. The
     * RuntimeException return type lets callers write throw sneakyThrow(...), so the compiler
     * treats the call as ending the method.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
