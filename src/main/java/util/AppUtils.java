package util;

import B0.T_2;

import K7.p_2;

import U7.G_2;

import X6.s_2;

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
import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.ads.Eb;
import com.google.android.gms.internal.measurement.Z0;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.measurement.r_2;

import app.download.ClozeBinding;

import ecz.solutions.databases.room.AppDb;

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

import prefs.PrefsStore;

import app.util.d_2;

import y7.w_2;

import z7.q_2;

public abstract class AppUtils {

    public void onEvent(Eb eb) {
    }

    public static @NonNull o_2 objectToValue(Object object) {
        o_2 result;

        if (object == null) result = o_2.s;

        else if (object instanceof String) {
            result = new r_2((String) object);
        } else if (object instanceof Double) {
            result = new com.google.android.gms.internal.measurement.h_2((Double) object);
        } else if (object instanceof Long) {
            // Long and Integer values are widened to double, so longs beyond 2^53 lose precision.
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
                // Each value is converted before its key is checked, so an unsupported value still
                // throws even when its entry would be skipped for a null key.
                o_2 entryResult = objectToValue(value);
                if (key != null) {
                    // Keys that are not strings are stored under their toString() form. Two keys
                    // with the same text end up as one entry.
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
                o_2 valueResult = objectToValue(value);
                e2.M(e2.G(), valueResult);
            }

            result = e2;
        } else {
            throw new IllegalArgumentException("Invalid value type");
        }
        return result;
    }

    @NotNull
    public static final g8.h_2 buildSerialDescriptor(@NotNull String serialName,
                                                     @NotNull g8.g_2[] typeParameters,
                                                     @NotNull K7.l_2 builderAction) {
        K7.l_2 l;
        L7.j_2.e(builderAction, "builderAction");
        if (!(!S7.n_2.L(serialName))) {
            throw new IllegalArgumentException("Blank serial names are prohibited".toString());
        } else {
            l = builderAction;
            g8.a_2 sd = new g8.a_2(serialName);
            // The builder runs on sd before the descriptor is built, so sd.c.size() counts the
            // elements the builder added.
            l.invoke(sd);
            return new g8.h_2(serialName, g8.l_2.c, sd.c.size(),
                    z7.h_2.U(typeParameters), sd);
        }
    }

    @NotNull
    public static final g8.h_2 buildSerialDescriptorOfKind(@NotNull String serialName, @NotNull x7.r_2 kind,
                                                           @NotNull g8.g_2[] typeParameters,
                                                           @NotNull K7.l_2 builder) {
        L7.j_2.e(serialName, "serialName");
        L7.j_2.e(builder, "builder");
        if (!(!S7.n_2.L(serialName))) {
            throw new IllegalArgumentException("Blank serial names are prohibited".toString());
        } else if (!(!kind.equals(g8.l_2.c))) {
            throw new IllegalArgumentException(("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead").toString());
        } else {
            g8.a_2 sd = new g8.a_2(serialName);
            builder.invoke(sd);
            return new g8.h_2(serialName, kind, sd.c.size(),
                    z7.h_2.U(typeParameters), sd);
        }
    }

    public static @NonNull T_2 resolveAttributeType(@NonNull TypedValue typedValue, T_2 finalType, @NonNull T_2 defaultType, @NonNull String typeName, String resultName)
            throws XmlPullParserException {

        // The comparison is by reference. A null finalType falls back to defaultType, and any
        // other type that is not defaultType throws.
        if (finalType != null && finalType != defaultType)
            throw new XmlPullParserException("Type is " + typeName + " but found " + resultName + ": " + typedValue.data);
        return finalType == null ? defaultType : finalType;
    }

    // Returns 0 when granted, -1 when the permission is denied and -2 when its app op is not allowed
    public static int checkAppPermission(@NonNull Context context, @NonNull String permission, int pid, int uid, String packageName) {
        // The plain permission check comes first. A denial here returns -1 without looking at app
        // ops.
        if (context.checkPermission(permission, pid, uid) == -1) {
            return -1;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        String op;
        if (sdkInt >= 23) {
            op = K.i_2.d(permission);
        } else {
            op = null;
        }
        // When the permission has no app op (always the case below API 23), passing the first
        // check means it is granted.
        if (op == null) {
            return 0;
        }
        if (packageName == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(uid);
            // A uid with no packages is treated as denied.
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return -1;
            }
            packageName = packagesForUid[0];
        }
        int myUid = android.os.Process.myUid();
        String ownPackageName = context.getPackageName();
        int mode = 1;
        if (myUid == uid && Objects.equals(ownPackageName, packageName)) {
            if (sdkInt >= 29) {
                AppOpsManager manager = K.j_2.c(context);
                // For the own process on API 29 and later, the calling uid is checked first. The
                // own uid is checked only if that first check returns 0.
                mode = K.j_2.a(manager, op, Binder.getCallingUid(), packageName);
                if (mode == 0) {
                    mode = K.j_2.a(manager, op, uid, K.j_2.b(context));
                }
            } else if (sdkInt >= 23) {
                mode = K.i_2.c(K.i_2.a(context, AppOpsManager.class), op, packageName);
            }
        } else if (sdkInt >= 23) {
            mode = K.i_2.c(K.i_2.a(context, AppOpsManager.class), op, packageName);
        }
        // Only mode 0 (allowed) counts as granted. Every other mode, including the initial 1,
        // returns -2.
        return mode != 0 ? -2 : 0;
    }

    public static int checkOwnPermission(@NonNull Context ctx, @NonNull String permission) {
        // The pid, uid and package all belong to this process, so checkAppPermission takes its
        // own-process branch.
        int pid = android.os.Process.myPid();
        int uid = android.os.Process.myUid();
        String packageName = ctx.getPackageName();
        return checkAppPermission(ctx, permission, pid, uid, packageName);
    }

    public static void copyFile(@NonNull Context applicationContext, @NonNull File srcFile, @NonNull File destFile) {
        L7.j_2.e(applicationContext, "applicationContext");
        try {
            FileInputStream ephemeralFile = new FileInputStream(srcFile);
            FileOutputStream downloadedFile = new FileOutputStream(destFile);
            FileChannel src = ephemeralFile.getChannel();
            FileChannel dst = downloadedFile.getChannel();
            // The whole source is transferred, starting at offset 0.
            src.transferTo(0, src.size(), dst);

            ephemeralFile.close();
            downloadedFile.close();
            // wait until the source channel is closed before deleting the source file
            boolean b = true;
            while (b) {
                if (!ephemeralFile.getChannel().isOpen()) {
                    // The source is deleted only after both streams are closed, and the result of
                    // delete is ignored.
                    srcFile.delete();
                    AppDb db = AppDb.INSTANCE;
                    if (db != null && db.fdDao() != null) {
                        String name = destFile.getName();
                        L7.j_2.d(name, "getName(...)");
                        // The cloze entry is removed only while the database and its dao exist.
                        ClozeBinding.remove(0, name);
                    }
                    b = false;
                }
            }

            dst.close();
            downloadedFile.close();
        } catch (Exception e) {
            // Failures are only printed, so the caller cannot tell whether the copy or the delete
            // happened.
            e.printStackTrace();
        }
    }

    public static ViewModel createViewModel(@NonNull Class modelClass) {
        try {
            ViewModel viewModel;
            try {
                // modelClass must declare a constructor with no arguments.
                Constructor<ViewModel> constructor = modelClass.getDeclaredConstructor();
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
            // Anything else, including checked exceptions from the constructor, is rethrown as is,
            // without wrapping.
            throw rethrowUnchecked(thrown);
        }
    }

    public static final void dropFtsTriggers(@NonNull V0.c_2 db) {
        A7.b_2 triggerNames = new A7.b_2();
        Cursor cursor = db.G("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            // All trigger names are collected, and the cursor is closed, before any DROP statement
            // runs.
            while (cursor.moveToNext()) {
                triggerNames.add(cursor.getString(0));
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                android.support.v4.media.session.b_2.c(cursor, e);
            }
        }
        android.support.v4.media.session.b_2.c(cursor, null);

        for (Object element : d_2.d(triggerNames)) {
            String triggerName = (String) element;
            L7.j_2.d(triggerName, "triggerName");
            // Only triggers whose names start with room_fts_content_sync_ are dropped. IF EXISTS
            // keeps a repeated name harmless.
            if (S7.n_2.P(triggerName, "room_fts_content_sync_", false)) {
                db.k("DROP TRIGGER IF EXISTS " + triggerName);
            }
        }
    }

    public static final e5.c_2 getExamsTimetableRef() {
        return e5.e_2.a().b("EXAMS_TIME_TABLE");
    }

    public static final e5.c_2 getLessonPreparationRef() {
        return e5.e_2.a().b("LESSON_PREPARATION");
    }

    // Checks connectivity by opening a socket to a public DNS server
    public static final boolean hasInternet(Activity activity, boolean flag) {
        boolean connected;
        try {
            Socket socket = new Socket();
            // The connect call blocks for up to 5000 ms.
            socket.connect(new InetSocketAddress("8.8.8.8", 53), 5000);
            socket.close();
            connected = true;
        } catch (Exception e) {
            e.toString();
            // On failure, ConnectionErrorTask is scheduled with the activity and flag before false
            // is returned.
            G_2.s(G_2.d(), null, null, new ConnectionErrorTask(activity, flag, null), 3);
            connected = false;
        }
        return connected;
    }

    public static boolean hasInternetDefault(Activity activity, int mask) {
        // When bit 0 of mask is set, the activity is replaced by null. The flag is always false.
        return hasInternet((mask & 1) != 0 ? null : activity, false);
    }

    public static @NonNull String interleave(@NonNull String firstWord, @NonNull String secondWord) {
        int lengthDifference = firstWord.length() - secondWord.length();
        // firstWord must be the same length as secondWord or exactly one character longer. For
        // example, "ace" and "bd" give "abcde", and "ab" with "" throws.
        if (lengthDifference < 0 || lengthDifference > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        int capacity = firstWord.length() + secondWord.length();
        StringBuilder resultBuilder = new StringBuilder(capacity);
        for (int i = 0; i < firstWord.length(); i++) {
            resultBuilder.append(firstWord.charAt(i));
            if (secondWord.length() > i) resultBuilder.append(secondWord.charAt(i));
        }
        return resultBuilder.toString();
    }

    // Splits a header value into comma separated elements, each with its ';' separated parameters
    @NotNull
    public static final List parseHeaderElements(@Nullable String schoolIDs) {
        List result = q_2.O;
        if (schoolIDs != null) {
            y7.f_2 mode = y7.f_2.NONE;
            y7.e_2 headerValues = y7.a_2.c(mode, s_2.P);
            int pos = 0;
            while (pos <= S7.f_2.V(schoolIDs)) {
                y7.e_2 params = y7.a_2.c(mode, s_2.Q);
                int nameEnd = -1;
                int i = pos;
                while (true) {
                    if (i <= S7.f_2.V(schoolIDs)) {
                        char ch = schoolIDs.charAt(i);
                        if (ch != ',') {
                            if (ch == ';') {
                                if (nameEnd == -1) {
                                    // The element name ends at its first ';'. Later ';' characters
                                    // only separate parameters.
                                    nameEnd = i;
                                }
                                i++;
                                int paramEnd = i;
                                while (true) {
                                    if (paramEnd <= S7.f_2.V(schoolIDs)) {
                                        char ch2 = schoolIDs.charAt(paramEnd);
                                        if (ch2 == '=') {
                                            // potential value
                                            int startOfValue = paramEnd + 1;
                                            y7.h_2 value;
                                            valueParsed:
                                            {
                                                // An '=' at the very end of the string gives an
                                                // empty value.
                                                if (schoolIDs.length() == startOfValue) {
                                                    value = new y7.h_2(Integer.valueOf(startOfValue), "");
                                                } else if (schoolIDs.charAt(startOfValue) != '"') {
                                                    int valueEnd;
                                                    for (valueEnd = startOfValue; valueEnd <= S7.f_2.V(schoolIDs); valueEnd++) {
                                                        char ch3 = schoolIDs.charAt(valueEnd);
                                                        if (ch3 == ';' || ch3 == ',') {
                                                            // Unquoted values stop before the next ';' or ','
                                                            // and are trimmed.
                                                            value = new y7.h_2(Integer.valueOf(valueEnd), substringTrimmed(startOfValue, valueEnd, schoolIDs));
                                                            break valueParsed;
                                                        }
                                                    }
                                                    value = new y7.h_2(Integer.valueOf(valueEnd), substringTrimmed(startOfValue, valueEnd, schoolIDs));
                                                } else {
                                                    // The quoted value starts one character after the
                                                    // opening quote. A closing quote ends it only when
                                                    // it is followed by optional spaces and then the end
                                                    // of the string or ';'. Any other quote is kept as a
                                                    // character.
                                                    int quotedPos = paramEnd + 2;
                                                    StringBuilder acc = new StringBuilder();
                                                    while (quotedPos <= S7.f_2.V(schoolIDs)) {
                                                        char ch4 = schoolIDs.charAt(quotedPos);
                                                        if (ch4 == '"') {
                                                            int afterQuote = quotedPos + 1;
                                                            int lookahead = afterQuote;
                                                            for (; lookahead < schoolIDs.length() && schoolIDs.charAt(lookahead) == ' '; lookahead++) {
                                                            }
                                                            if (lookahead == schoolIDs.length() || schoolIDs.charAt(lookahead) == ';') {
                                                                String quoted = acc.toString();
                                                                L7.j_2.d(quoted, "builder.toString()");
                                                                value = new y7.h_2(Integer.valueOf(afterQuote), quoted);
                                                                break valueParsed;
                                                            }
                                                        }
                                                        if (ch4 == '\\' && quotedPos < S7.f_2.V(schoolIDs) - 2) {
                                                            acc.append(schoolIDs.charAt(quotedPos + 1));
                                                            quotedPos += 2;
                                                        } else {
                                                            acc.append(ch4);
                                                            quotedPos++;
                                                        }
                                                    }
                                                    // closing quote not found
                                                    String unterminated = acc.toString();
                                                    L7.j_2.d(unterminated, "builder.toString()");
                                                    value = new y7.h_2(Integer.valueOf(quotedPos), "\"".concat(unterminated));
                                                }
                                            }
                                            int nextIndex = ((Number) value.O).intValue();
                                            addHeaderElement(params, schoolIDs, i, paramEnd, (String) value.P);
                                            // i jumps to the delimiter after the value, so the
                                            // outer scan sees that ';' or ',' itself.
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
                                i++;
                            }
                            continue;
                        }
                        ((ArrayList) headerValues.getValue()).add(new X6.j_2(
                                substringTrimmed(pos, nameEnd != -1 ? nameEnd : i, schoolIDs),
                                params.isInitialized() ? (List) params.getValue() : result));
                        i++;
                    } else {
                        // closing loop -> reached END OF STRING
                        ((ArrayList) headerValues.getValue()).add(new X6.j_2(
                                substringTrimmed(pos, nameEnd != -1 ? nameEnd : i, schoolIDs),
                                params.isInitialized() ? (List) params.getValue() : result));
                    }
                    pos = i;
                    break;
                }
            }

            if (headerValues.isInitialized()) {
                result = (List) headerValues.getValue();
            }
        }

        return result;
    }

    public static final void addHeaderElement(y7.e_2 params, String input, int pos, int nameEnd, String value) {
        String param = substringTrimmed(pos, nameEnd, input);
        // Parameters whose trimmed name is empty are dropped.
        if (param.isEmpty()) return;
        ((ArrayList) params.getValue()).add(new X6.k(param, value));
    }

    @NonNull
    public static final Cursor queryDatabase(@NonNull P0.s_2 db, @NonNull U0.d_2 sqLiteQuery) {
        L7.j_2.e(db, "db");
        L7.j_2.e(sqLiteQuery, "sqLiteQuery");

        return db.n(sqLiteQuery, null);
    }

    public static void runCoroutine(p_2 block, U7.a_2 resultFlow, U7.a_2 completion) {
        try {
            Z7.a_2.i(d_2.v(d_2.j(completion, block, resultFlow)), w_2.a, null);
            return;
        } catch (Throwable t) {
            // The failure is handed to completion and then rethrown, so the caller sees it as
            // well.
            completion.resumeWith(y7.a_2.b(t));
            throw t;
        }
    }

    public abstract void onStart();

    public abstract void onStop();

    // helper functions

    @NonNull
    public static final String substringTrimmed(int pos, int eqIndex, @NonNull String input) {
        // pos is inclusive and eqIndex is exclusive, as in String.substring, and out-of-range
        // indices throw.
        String substring = input.substring(pos, eqIndex);
        L7.j_2.d(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        return S7.f_2.v0(substring).toString();
    }

    public static final float getLiteratureTextSize() {
        SharedPreferences appPrefs = PrefsStore.appPrefs;
        if (appPrefs == null) {
            L7.j_2.j("appPrefs");
            // appPrefs must be set before this call; otherwise this method never returns a value.
            throw null;
        }
        return appPrefs.getFloat("literature_text_size", 16.0F);
    }

    @NonNull
    public static final Typeface loadTypeface(@NonNull Context context) {
        L7.j_2.e(context, "conte");
        AssetManager assetManager = context.getAssets();
        SharedPreferences appPrefs = PrefsStore.appPrefs;
        if (appPrefs == null) {
            L7.j_2.j("appPrefs");
            throw null;
        }
        String typeFaceName = appPrefs.getString("type_face_key", "mali");
        // The font is read from fonts/<name>.otf, with "mali" as the default name. createFromAsset
        // throws if the file is absent.
        return Typeface.createFromAsset(assetManager, "fonts/" + typeFaceName + ".otf");
    }

    // Copies up to maxSize readable bytes of source into target and returns the number copied
    public static final int appendFromBuffer(l7.a_2 target, k7.a_2 source, int maxSize) {
        // size is the smaller of the source's readable byte count (source.c - source.b) and
        // maxSize. For example, with source.b 4, source.c 10 and maxSize 4, four bytes are copied.
        int size = Math.min(source.c - source.b, maxSize);
        int end = target.e;
        int position = target.c;
        int gap = end - position;
        if (gap <= size) {
            int maxEnd = target.f;
            // (maxEnd - end) + gap equals maxEnd - position, so this throws only when size exceeds
            // the room from position up to maxEnd. For example, with position 10, end 12, maxEnd
            // 20 and size 5, the room is 10 and the copy goes ahead.
            if (maxEnd - end + gap < size) {
                throw new IllegalArgumentException("Can't append buffer: not enough free space at the end");
            }
            // When the copy would run past end (10 + 5 - 12 = 3 > 0 in the example above), end is
            // raised to maxEnd first.
            if (position + size - end > 0) {
                target.e = maxEnd;
            }
        }
        // sourceStart and position are read before the two calls below, which both advance by the
        // same size.
        int sourceStart = source.b;
        i7.b_2.a(source.a, target.a, sourceStart, size, position);
        source.c(size);
        target.a(size);
        return size;
    }

    /**
     * Erasure turns the cast into a no-op, so a checked exception escapes without a throws clause.
     * The return type only lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static int toEnumValue(int ordOfProto) {
        // Ordinals 0 to 5 map to 1 to 6, and any other ordinal gives 1. For example, 2 gives 3 and
        // 9 gives 1.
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

    public static o_2 protoToValue(Z0 entity) {
        if (entity == null) {
            return o_2.r;
        } else {
            // Only the type values 2, 3, 4 and 5 are converted. Any other value, including 1,
            // throws.
            switch (entity.y() - 1) {
                case 1:
                    // An absent field gives o_2.y for strings and a null-valued wrapper for
                    // numbers and booleans.
                    return (o_2) (entity.x() ? new r_2(entity.s()) : o_2.y);
                case 2:
                    return (o_2) (entity.w() ? new com.google.android.gms.internal.measurement.h_2(entity.q()) : new com.google.android.gms.internal.measurement.h_2((Double) null));
                case 3:
                    return (o_2) (entity.v() ? new com.google.android.gms.internal.measurement.f_2(entity.u()) : new com.google.android.gms.internal.measurement.f_2((Boolean) null));
                case 4:
                    // Convert and add all nested Entities
                    List children = entity.t();
                    ArrayList nestedEntities = new ArrayList();
                    Iterator iterator = children.iterator();

                    while (iterator.hasNext()) {
                        Z0 nestedEntity = (Z0) iterator.next();
                        // Nested entities are converted recursively, in list order.
                        o_2 convertedNestedEntity = protoToValue(nestedEntity);
                        nestedEntities.add(convertedNestedEntity);
                    }

                    String name = entity.r();
                    return (o_2) (new com.google.android.gms.internal.measurement.p_2(name, nestedEntities));
                default:
                    throw new IllegalArgumentException("Unknown type found. Cannot convert entity");
            }
        }
    }
}
