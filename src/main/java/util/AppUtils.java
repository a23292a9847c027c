/*
 * Gathers unrelated static helpers with an abstract lifecycle base whose subclasses implement
 * onStart and onStop and may override onEvent. Plain Java values and Z0 entities are converted
 * recursively into o_2 trees, and kotlinx serialization descriptors are built from caller-supplied
 * builder lambdas. Android helpers check permissions and app ops, copy files, create view models
 * reflectively, drop Room FTS sync triggers and test connectivity. parseHeaderElements splits
 * header text into HeaderValue lists, using addHeaderElement and substringTrimmed for each
 * parameter. State comes from outside the class: appPrefs in app.crashreport.AppUtils must be
 * initialized before the text-size and typeface getters run, and copyFile reads AppDb.instance.
 */
package util;

import androidx.navigation.NavType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

import io.ktor.http.HeaderValue;
import io.ktor.http.HeaderValueParam;
import io.ktor.utils.io.core.Buffer;
import io.ktor.utils.io.core.BufferAppendKt;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Binder;
import android.os.Build;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.core.app.AppOpsManagerCompat;
import androidx.lifecycle.ViewModel;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.google.android.gms.internal.ads.Eb;
import com.google.android.gms.internal.measurement.Z0;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.measurement.r_2;

import app.download.ClozeBinding;

import ecz.solutions.databases.room.AppDb;

import streams.Closer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Constructor;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import network.ConnectionErrorTask;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.xmlpull.v1.XmlPullParserException;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

import kotlin.collections.EmptyList;

public abstract class AppUtils {

    /**
     * Empty by default, so a subclass that does not override it ignores every event.
     */
    public void onEvent(Eb eb) {
    }

    /**
     * Chooses the o_2 subtype from the runtime class of the value, recursing into maps and lists
     * so nested structures are converted depth first.
     */
    public static @NonNull o_2 objectToValue(Object object) {
        o_2 result;

        if (object == null) result = o_2.s;

        else if (object instanceof String) {
            result = new r_2((String) object);
        } else if (object instanceof Double) {
            result = new com.google.android.gms.internal.measurement.h_2((Double) object);
        } else if (object instanceof Long) {
            // Long and Integer are widened to double, so a Long above 2^53, such as
            // 9007199254740993, arrives as 9007199254740992.
            result = new com.google.android.gms.internal.measurement.h_2((double) (Long) object);
        } else if (object instanceof Integer) {
            result = new com.google.android.gms.internal.measurement.h_2((double) (Integer) object);
        } else if (object instanceof Boolean) {
            result = new com.google.android.gms.internal.measurement.f_2((Boolean) object);
        } else if (object instanceof Map) {
            com.google.android.gms.internal.measurement.l_2 l2 = new com.google.android.gms.internal.measurement.l_2();
            Map<Object, Object> map = (Map<Object, Object>) object;
            /// for each entry in this map do this recursively
            for (Object key : map.keySet()) {
                Object value = map.get(key);
                // The value is converted before its key is checked, so an unsupported value under
                // a null key still throws.
                o_2 entryResult = objectToValue(value);
                // Null keys are dropped, and other keys are turned into text with toString, so an
                // Integer key 7 becomes "7".
                if (key != null) {
                    if (!(key instanceof String)) {
                        key = key.toString();
                    }

                    l2.u((String) key, entryResult);
                }
            }

            result = l2;

        } else if (object instanceof List) {
            List<Object> arrayList = (List<Object>) object;
            com.google.android.gms.internal.measurement.e_2 e2 = new com.google.android.gms.internal.measurement.e_2();
            for (Object value : arrayList) {
                // Elements are converted in iteration order, and null elements go through the
                // first branch to o_2.s.
                o_2 valueResult = objectToValue(value);
                e2.M(e2.G(), valueResult);
            }

            result = e2;
        } else {
            // Any other type, including Float, Short, Character and arrays, is rejected.
            throw new IllegalArgumentException("Invalid value type");
        }
        return result;
    }

    /**
     * Builds a CLASS-kind descriptor: the lambda fills a ClassSerialDescriptorBuilder, and the
     * element count passed on is the number of element names it registered.
     */
    @NotNull
    public static final SerialDescriptorImpl buildSerialDescriptor(@NotNull String serialName,
                                                     @NotNull SerialDescriptor[] typeParameters,
                                                     @NotNull Function1 builderAction) {
        Function1 l;
        Intrinsics.checkNotNullParameter(builderAction, "builderAction");
        // The double negation throws only when the name is blank, for example "" or "   ".
        if (!(!StringsKt.isBlank(serialName))) {
            throw new IllegalArgumentException("Blank serial names are prohibited".toString());
        } else {
            l = builderAction;
            ClassSerialDescriptorBuilder sd = new ClassSerialDescriptorBuilder(serialName);
            // The builder must run before the size is read, or the descriptor would report zero
            // elements.
            l.invoke(sd);
            return new SerialDescriptorImpl(serialName, StructureKind.CLASS.INSTANCE,
                    sd.getElementNames$kotlinx_serialization_core().size(),
                    ArraysKt.toList(typeParameters), sd);
        }
    }

    /**
     * Same construction as buildSerialDescriptor but for a caller-chosen kind, and CLASS is
     * refused so class descriptors go through the other builder.
     */
    @NotNull
    public static final SerialDescriptorImpl buildSerialDescriptorOfKind(@NotNull String serialName, @NotNull SerialKind kind,
                                                           @NotNull SerialDescriptor[] typeParameters,
                                                           @NotNull Function1 builder) {
        Intrinsics.checkNotNullParameter(serialName, "serialName");
        Intrinsics.checkNotNullParameter(builder, "builder");
        if (!(!StringsKt.isBlank(serialName))) {
            throw new IllegalArgumentException("Blank serial names are prohibited".toString());
        } else if (!(!kind.equals(StructureKind.CLASS.INSTANCE))) {
            throw new IllegalArgumentException(("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead").toString());
        } else {
            ClassSerialDescriptorBuilder sd = new ClassSerialDescriptorBuilder(serialName);
            builder.invoke(sd);
            return new SerialDescriptorImpl(serialName, kind,
                    sd.getElementNames$kotlinx_serialization_core().size(),
                    ArraysKt.toList(typeParameters), sd);
        }
    }

    /**
     * Returns finalType when it is null-free and equal to defaultType, or defaultType when
     * finalType is null; a different non-null finalType throws with the raw data value in the
     * message.
     */
    public static @NonNull NavType resolveAttributeType(@NonNull TypedValue typedValue, NavType finalType, @NonNull NavType defaultType, @NonNull String typeName, String resultName)
            throws XmlPullParserException {

        // For example, with defaultType integer and finalType float, the check throws "Type is
        // <typeName> but found <resultName>: <data>".
        if (finalType != null && finalType != defaultType)
            throw new XmlPullParserException("Type is " + typeName + " but found " + resultName + ": " + typedValue.data);
        return finalType == null ? defaultType : finalType;
    }

    // Returns 0 when granted, -1 when the permission is denied and -2 when its app op is not allowed
    public static int checkAppPermission(@NonNull Context context, @NonNull String permission, int pid, int uid, String packageName) {
        // A plain permission denial returns -1 at once, before any app op is consulted.
        if (context.checkPermission(permission, pid, uid) == -1) {
            return -1;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        String op;
        // App ops are looked up from API 23; below that op stays null and the plain check alone
        // grants the permission.
        if (sdkInt >= 23) {
            op = AppOpsManagerCompat.permissionToOp(permission);
        } else {
            op = null;
        }
        if (op == null) {
            return 0;
        }
        // With no package given, the first package of the uid is used, and a uid with no packages
        // counts as denied.
        if (packageName == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(uid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return -1;
            }
            packageName = packagesForUid[0];
        }
        int myUid = android.os.Process.myUid();
        String ownPackageName = context.getPackageName();
        int mode = 1;
        // For the own uid and package on API 29+, checkOpNoThrow is used for the calling uid and
        // then for the own op package; other cases on API 23+ use noteProxyOpNoThrow.
        if (myUid == uid && Objects.equals(ownPackageName, packageName)) {
            if (sdkInt >= 29) {
                AppOpsManager manager = context.getSystemService(AppOpsManager.class);
                mode = manager.checkOpNoThrow(op, Binder.getCallingUid(), packageName);
                // The second check runs only if the first allowed the op, so both must return 0
                // for a grant.
                if (mode == 0) {
                    mode = manager.checkOpNoThrow(op, uid, context.getOpPackageName());
                }
            } else if (sdkInt >= 23) {
                mode = AppOpsManagerCompat.noteProxyOpNoThrow(context, op, packageName);
            }
        } else if (sdkInt >= 23) {
            mode = AppOpsManagerCompat.noteProxyOpNoThrow(context, op, packageName);
        }
        // Any non-zero mode, such as ignored, errored or default, is reported as -2.
        return mode != 0 ? -2 : 0;
    }

    public static int checkOwnPermission(@NonNull Context ctx, @NonNull String permission) {
        // Uses the current pid, uid and package, so checkAppPermission takes its own-package
        // branch.
        int pid = android.os.Process.myPid();
        int uid = android.os.Process.myUid();
        String packageName = ctx.getPackageName();
        return checkAppPermission(ctx, permission, pid, uid, packageName);
    }

    /**
     * Copies the whole source through file channels, deletes the source, then calls
     * ClozeBinding.remove with the destination file name when the database and its dao exist;
     * exceptions are printed and swallowed, so the caller gets no failure signal.
     */
    public static void copyFile(@NonNull Context applicationContext, @NonNull File srcFile, @NonNull File destFile) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        FileInputStream ephemeralFile = null;
        FileOutputStream downloadedFile = null;
        try {
            ephemeralFile = new FileInputStream(srcFile);
            downloadedFile = new FileOutputStream(destFile);
            FileChannel src = ephemeralFile.getChannel();
            FileChannel dst = downloadedFile.getChannel();
            src.transferTo(0, src.size(), dst);

            ephemeralFile.close();
            downloadedFile.close();
            // wait until the source channel is closed before deleting the source file
            boolean b = true;
            while (b) {
                if (!ephemeralFile.getChannel().isOpen()) {
                    srcFile.delete();
                    // The binding is keyed by the destination file name, not the source name.
                    AppDb db = AppDb.instance;
                    if (db != null && db.fdDao() != null) {
                        String name = destFile.getName();
                        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                        ClozeBinding.remove(0, name);
                    }
                    b = false;
                }
            }

            dst.close();
            downloadedFile.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // On the exception path these close streams left open; on success they were already
            // closed above.
            Closer.closeQuietly(ephemeralFile);
            Closer.closeQuietly(downloadedFile);
        }
    }

    /**
     * Creates the model through its declared no-argument constructor, so the class must have one.
     */
    public static ViewModel createViewModel(@NonNull Class modelClass) {
        try {
            ViewModel viewModel;
            try {
                Constructor<ViewModel> constructor = modelClass.getDeclaredConstructor();
                // An exception thrown by the constructor comes out as InvocationTargetException,
                // which the inner catches miss; the outer catch rethrows it and the wrapped
                // RuntimeExceptions unchanged.
                viewModel = constructor.newInstance();
            } catch (NoSuchMethodException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (InstantiationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
            return viewModel;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Reads all trigger names, closes the cursor, then drops those with Room's FTS content sync
     * prefix; other triggers are untouched.
     */
    public static final void dropFtsTriggers(@NonNull SupportSQLiteDatabase db) {
        List triggerNames = CollectionsKt.createListBuilder();
        Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            // Names are gathered before any DROP runs, so no statement executes while the cursor
            // is open.
            while (cursor.moveToNext()) {
                triggerNames.add(cursor.getString(0));
            }
        } catch (Throwable e) {
            // On a read failure the cursor is closed with the exception passed to closeFinally,
            // and the original exception is rethrown.
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(cursor, e);
            }
        }
        CloseableKt.closeFinally(cursor, null);

        for (Object element : CollectionsKt.build(triggerNames)) {
            String triggerName = (String) element;
            Intrinsics.checkNotNullExpressionValue(triggerName, "triggerName");
            // The false argument makes the prefix match case-sensitive.
            if (StringsKt.startsWith(triggerName, "room_fts_content_sync_", false)) {
                db.execSQL("DROP TRIGGER IF EXISTS " + triggerName);
            }
        }
    }

    /**
     * Both refs come from the StoreRegistry singleton under fixed keys.
     */
    public static final remote.RemoteRef getExamsTimetableRef() {
        return remote.StoreRegistry.getInstance().ref("EXAMS_TIME_TABLE");
    }

    public static final remote.RemoteRef getLessonPreparationRef() {
        return remote.StoreRegistry.getInstance().ref("LESSON_PREPARATION");
    }

    // Checks connectivity by opening a socket to a public DNS server (settings ecz.internet.host/.port)
    public static final boolean hasInternet(Activity activity, boolean flag) {
        boolean connected;
        try {
            Socket socket = new Socket();
            // The system properties can override host and port; connect waits up to 5000 ms and
            // blocks the calling thread.
            socket.connect(new InetSocketAddress(System.getProperty("ecz.internet.host", "8.8.8.8"), Integer.getInteger("ecz.internet.port", 53)), 5000);
            socket.close();
            connected = true;
        } catch (Exception e) {
            e.toString();
            // On failure ConnectionErrorTask is launched in a new MainScope, and false is returned
            // without waiting for it; the activity passed on may be null.
            BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new ConnectionErrorTask(activity, flag, null));
            connected = false;
        }
        return connected;
    }

    public static boolean hasInternetDefault(Activity activity, int mask) {
        // Bit 1 of mask drops the activity, so mask 1 passes null and mask 2 passes the activity;
        // flag is false in both cases.
        return hasInternet((mask & 1) != 0 ? null : activity, false);
    }

    public static @NonNull String interleave(@NonNull String firstWord, @NonNull String secondWord) {
        int lengthDifference = firstWord.length() - secondWord.length();
        // firstWord must be as long as secondWord or one longer; for example "ab" with "abc" gives
        // -1 and throws.
        if (lengthDifference < 0 || lengthDifference > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        int capacity = firstWord.length() + secondWord.length();
        StringBuilder resultBuilder = new StringBuilder(capacity);
        for (int i = 0; i < firstWord.length(); i++) {
            resultBuilder.append(firstWord.charAt(i));
            // Characters alternate, so "abc" and "de" yield a, d, b, e, c = "adbec".
            if (secondWord.length() > i) resultBuilder.append(secondWord.charAt(i));
        }
        return resultBuilder.toString();
    }

    // Splits a header value into comma separated elements, each with its ';' separated parameters
    @NotNull
    public static final List parseHeaderElements(@Nullable String schoolIDs) {
        // The shared EmptyList is returned for null or "" input and is reused as the parameter
        // list of elements without parameters.
        List result = EmptyList.INSTANCE;
        if (schoolIDs != null) {
            LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
            // LazyThreadSafetyMode.NONE suffices because the lazies stay local; the list is
            // allocated only when the first element is added.
            Lazy headerValues = LazyKt.lazy(mode, ArrayList::new);
            int pos = 0;
            // Each pass parses one comma-separated element starting at pos; for "a; q=1, b" the
            // passes produce "a" with q=1, then "b" with no parameters.
            while (pos <= StringsKt.getLastIndex(schoolIDs)) {
                Lazy params = LazyKt.lazy(mode, ArrayList::new);
                // nameEnd holds the index of the first ';', so the element name is the text before
                // it; -1 means no parameter seen yet.
                int nameEnd = -1;
                int i = pos;
                while (true) {
                    if (i <= StringsKt.getLastIndex(schoolIDs)) {
                        char ch = schoolIDs.charAt(i);
                        if (ch != ',') {
                            // Only the first semicolon sets nameEnd, so later ones start further
                            // parameters without changing the name.
                            if (ch == ';') {
                                if (nameEnd == -1) {
                                    nameEnd = i;
                                }
                                i++;
                                // paramEnd scans the parameter name until '=', ';', ',' or the
                                // end.
                                int paramEnd = i;
                                while (true) {
                                    if (paramEnd <= StringsKt.getLastIndex(schoolIDs)) {
                                        char ch2 = schoolIDs.charAt(paramEnd);
                                        if (ch2 == '=') {
                                            // potential value
                                            int startOfValue = paramEnd + 1;
                                            Pair value;
                                            valueParsed:
                                            {
                                                // A '=' as the last character gives an empty value,
                                                // with the next index equal to the length.
                                                if (schoolIDs.length() == startOfValue) {
                                                    value = new Pair(Integer.valueOf(startOfValue), "");
                                                } else if (schoolIDs.charAt(startOfValue) != '"') {
                                                    int valueEnd;
                                                    for (valueEnd = startOfValue; valueEnd <= StringsKt.getLastIndex(schoolIDs); valueEnd++) {
                                                        char ch3 = schoolIDs.charAt(valueEnd);
                                                        if (ch3 == ';' || ch3 == ',') {
                                                            value = new Pair(Integer.valueOf(valueEnd), substringTrimmed(startOfValue, valueEnd, schoolIDs));
                                                            break valueParsed;
                                                        }
                                                    }
                                                    value = new Pair(Integer.valueOf(valueEnd), substringTrimmed(startOfValue, valueEnd, schoolIDs));
                                                } else {
                                                    // Starts after both the '=' and the opening quote.
                                                    int quotedPos = paramEnd + 2;
                                                    StringBuilder acc = new StringBuilder();
                                                    while (quotedPos <= StringsKt.getLastIndex(schoolIDs)) {
                                                        char ch4 = schoolIDs.charAt(quotedPos);
                                                        if (ch4 == '"') {
                                                            int afterQuote = quotedPos + 1;
                                                            int lookahead = afterQuote;
                                                            for (; lookahead < schoolIDs.length() && schoolIDs.charAt(lookahead) == ' '; lookahead++) {
                                                            }
                                                            // A quote closes the value only if it is followed by
                                                            // optional spaces and then the end or ';'; otherwise
                                                            // it is kept as content, so "a"b" yields a"b.
                                                            if (lookahead == schoolIDs.length() || schoolIDs.charAt(lookahead) == ';') {
                                                                String quoted = acc.toString();
                                                                Intrinsics.checkNotNullExpressionValue(quoted, "builder.toString()");
                                                                // The next index is just past the closing quote, and
                                                                // any trailing spaces are skipped by the outer loop.
                                                                value = new Pair(Integer.valueOf(afterQuote), quoted);
                                                                break valueParsed;
                                                            }
                                                        }
                                                        // A backslash copies the following character, so \"
                                                        // becomes "; a backslash within the last three
                                                        // positions is appended as it is.
                                                        if (ch4 == '\\' && quotedPos < StringsKt.getLastIndex(schoolIDs) - 2) {
                                                            acc.append(schoolIDs.charAt(quotedPos + 1));
                                                            quotedPos += 2;
                                                        } else {
                                                            acc.append(ch4);
                                                            quotedPos++;
                                                        }
                                                    }
                                                    // closing quote not found
                                                    String unterminated = acc.toString();
                                                    Intrinsics.checkNotNullExpressionValue(unterminated, "builder.toString()");
                                                    // With no closing quote the value keeps a leading
                                                    // quote and the index is the length, so q="ab gives
                                                    // "ab.
                                                    value = new Pair(Integer.valueOf(quotedPos), "\"".concat(unterminated));
                                                }
                                            }
                                            int nextIndex = ((Number) value.getFirst()).intValue();
                                            // The parameter name is the trimmed text from just
                                            // after ';' up to '='.
                                            addHeaderElement(params, schoolIDs, i, paramEnd, (String) value.getSecond());
                                            i = nextIndex;
                                            break;
                                        }
                                        if (ch2 != ';' && ch2 != ',') {
                                            paramEnd++;
                                            continue;
                                        }
                                    }
                                    // parameter without a value
                                    addHeaderElement(params, schoolIDs, i, paramEnd, "");
                                    i = paramEnd;
                                    break;
                                }
                            } else {
                                // Other characters belong to the name or a skipped gap and need no
                                // action.
                                i++;
                            }
                            continue;
                        }
                        ((ArrayList) headerValues.getValue()).add(new HeaderValue(
                                substringTrimmed(pos, nameEnd != -1 ? nameEnd : i, schoolIDs),
                                params.isInitialized() ? (List) params.getValue() : result));
                        // A comma ends the element, and i moves past it so the next element starts
                        // after it.
                        i++;
                    } else {
                        // closing loop -> reached END OF STRING
                        ((ArrayList) headerValues.getValue()).add(new HeaderValue(
                                substringTrimmed(pos, nameEnd != -1 ? nameEnd : i, schoolIDs),
                                params.isInitialized() ? (List) params.getValue() : result));
                    }
                    // A trailing comma adds no extra element because i then equals the length, so
                    // "a," yields one element; a lone "," yields one element with an empty name.
                    pos = i;
                    break;
                }
            }

            // The list stays uninitialized only when no character was parsed.
            if (headerValues.isInitialized()) {
                result = (List) headerValues.getValue();
            }
        }

        return result;
    }

    /**
     * Adds a parameter from the trimmed text between pos and nameEnd; empty names are skipped, so
     * "a;;b" yields only parameter b.
     */
    public static final void addHeaderElement(Lazy params, String input, int pos, int nameEnd, String value) {
        String param = substringTrimmed(pos, nameEnd, input);
        if (param.isEmpty()) return;
        ((ArrayList) params.getValue()).add(new HeaderValueParam(param, value));
    }

    /**
     * Passes no cancellation signal; the caller owns the returned cursor and must close it.
     */
    @NonNull
    public static final Cursor queryDatabase(@NonNull RoomDatabase db, @NonNull SupportSQLiteQuery sqLiteQuery) {
        Intrinsics.checkNotNullParameter(db, "db");
        Intrinsics.checkNotNullParameter(sqLiteQuery, "sqLiteQuery");

        return db.query(sqLiteQuery, null);
    }

    /**
     * Creates the suspending block with resultFlow as receiver and completion as continuation,
     * then starts it through its dispatcher as a cancellable resume with Unit.
     */
    public static void runCoroutine(Function2 block, AbstractCoroutine resultFlow, AbstractCoroutine completion) {
        try {
            DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(
                    IntrinsicsKt.createCoroutineUnintercepted(block, resultFlow, completion)), Unit.INSTANCE, null);
            return;
        } catch (Throwable t) {
            // If starting throws, completion is resumed with the failure before the exception is
            // rethrown, so its observers see the error too.
            completion.resumeWith(ResultKt.createFailure(t));
            throw t;
        }
    }

    /**
     * Subclasses supply the start and stop steps; no order between them is enforced here.
     */
    public abstract void onStart();

    public abstract void onStop();

    // helper functions

    @NonNull
    public static final String substringTrimmed(int pos, int eqIndex, @NonNull String input) {
        // pos is inclusive and eqIndex exclusive; indices out of range throw
        // StringIndexOutOfBoundsException, and the result is trimmed, so (2, 4) on "a; q=1" gives
        // "q".
        String substring = input.substring(pos, eqIndex);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        return StringsKt.trim(substring).toString();
    }

    /**
     * Returns the stored text size, or 16.0 when none is saved.
     */
    public static final float getLiteratureTextSize() {
        SharedPreferences appPrefs = app.crashreport.AppUtils.appPrefs;
        // An uninitialized appPrefs raises UninitializedPropertyAccessException; the throw null
        // after it is never reached.
        if (appPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
            throw null;
        }
        return appPrefs.getFloat("literature_text_size", 16.0F);
    }

    /**
     * Loads fonts/<name>.otf from assets, with the saved name defaulting to "mali", so the default
     * path is fonts/mali.otf.
     */
    @NonNull
    public static final Typeface loadTypeface(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "conte");
        AssetManager assetManager = context.getAssets();
        SharedPreferences appPrefs = app.crashreport.AppUtils.appPrefs;
        if (appPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
            throw null;
        }
        String typeFaceName = appPrefs.getString("type_face_key", "mali");
        return Typeface.createFromAsset(assetManager, "fonts/" + typeFaceName + ".otf");
    }

    // Copies up to maxSize readable bytes of source into target and returns the number copied
    public static final int appendFromBuffer(Buffer target, Buffer source, int maxSize) {
        return BufferAppendKt.writeBufferAppend(target, source, maxSize);
    }

    /**
     * The cast to the erased T is not checked, so the original throwable leaves unwrapped, and the
     * RuntimeException return type lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Maps 0 to 5 onto 1 to 6, so 2 gives 3, while any other value, including negatives, falls
     * back to 1.
     */
    public static int toEnumValue(int ordOfProto) {
        for (int i : new int[]{1, 2, 3, 4, 5, 6}) {
            if (i == 0) {
                throw null;
            }
            if (i - 1 == ordOfProto) {
                return i;
            }
        }

        return 1;
    }

    /**
     * Null maps to o_2.r; otherwise the branch is chosen by y() minus one, so y() values 2 to 5
     * select the cases below.
     */
    public static o_2 protoToValue(Z0 entity) {
        if (entity == null) {
            return o_2.r;
        } else {
            switch (entity.y() - 1) {
                case 1:
                    // When x() is true the text from s() is wrapped in r_2, otherwise o_2.y is
                    // returned.
                    return (o_2) (entity.x() ? new r_2(entity.s()) : o_2.y);
                case 2:
                    return (o_2) (entity.w() ? new com.google.android.gms.internal.measurement.h_2(entity.q()) : new com.google.android.gms.internal.measurement.h_2((Double) null));
                case 3:
                    return (o_2) (entity.v() ? new com.google.android.gms.internal.measurement.f_2(entity.u()) : new com.google.android.gms.internal.measurement.f_2((Boolean) null));
                // Children are converted recursively in list order and paired with the name from
                // r() in a p_2.
                case 4:
                    // Convert and add all nested Entities
                    List children = entity.t();
                    ArrayList nestedEntities = new ArrayList();
                    Iterator iterator = children.iterator();

                    while (iterator.hasNext()) {
                        Z0 nestedEntity = (Z0) iterator.next();
                        o_2 convertedNestedEntity = protoToValue(nestedEntity);
                        nestedEntities.add(convertedNestedEntity);
                    }

                    String name = entity.r();
                    return (o_2) (new com.google.android.gms.internal.measurement.p_2(name, nestedEntities));
                // Any other y() value, including 1, is rejected.
                default:
                    throw new IllegalArgumentException("Unknown type found. Cannot convert entity");
            }
        }
    }
}
