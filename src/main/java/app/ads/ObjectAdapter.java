/*
 * Multi-purpose callback object whose behaviour is chosen by the int kind given to its
 * constructor, with most interface methods switching on it. It acts as a rewarded-ad listener that
 * resets download counters and schedules the next download session in shared preferences, as a
 * component factory returning Firebase and executor components, as a JsonReader parser for
 * crash-report records, as a success continuation turning an App Check token into a JwtToken with
 * a lifetime, and as an observer dispatcher that adds or removes entries. A caller has to pick a
 * kind that matches the method it calls, because unmatched kinds quietly take each switch's
 * default branch.
 */
package app.ads;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import app.appcheck.internal.AppCheckToken;
import app.appcheck.internal.AppCheckTokenManager;
import app.appcheck.internal.JwtToken;
import com.google.firebase.FirebaseApp;
import app.appcore.SessionClock;
import app.components.ComponentFactory;
import app.components.LazyValue;
import app.crashreport.AppUtils;
import app.crashreport.BinaryImage;
import app.crashreport.BuildIdMapping;
import app.crashreport.FilePayload;
import app.crashreport.RolloutVariant;
import app.crashreport.TextEncoding;
import app.crashreport.ThreadInfo;


import app.download.ClozeBinding;
import app.executors.SharedExecutor;
import app.heartbeat.HeartBeatInfo;
import app.json.JsonParsers;
import app.observers.ObserverDispatcher;
import app.observers.ObserverEntry;
import app.observers.ObserverRegistry;
import app.rollouts.RolloutAssignmentBuilder;

import app.time.Clock;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.K4_2;
import com.google.android.gms.internal.measurement.i1_2;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.jvm.internal.Intrinsics;

import libversion.LibraryVersion;
import libversion.LibraryVersionProvider;
import libversion.ObjectHolder;

public final class ObjectAdapter implements OnUserEarnedRewardListener, ComponentFactory, SuccessContinuation, C5.a_2, ObserverDispatcher {
    /**
     * Fixed at construction and read by every switch below; a kind with no case in a given switch
     * takes that switch's default, e.g. readFromJson on kind 0 reads a generic value and
     * getContextValue on kind 0 returns the installer name.
     */
    public final int kind;

    public ObjectAdapter(int kind) {
        this.kind = kind;
    }

    private void handleFailure(C5.b_2 provider) {
    }

    /**
     * Returns a piece of app or device information as text, chosen by kind; each branch falls back
     * to an empty string when its value is unavailable on this device or for this app.
     */
    public String getContextValue(Context context) {
        switch (this.kind) {
            case 1:
                {
                    ApplicationInfo applicationInfo = context.getApplicationInfo();
                    // Kind 1 gives the target SDK level as decimal text, e.g. a target of 34
                    // becomes "34".
                    return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
                }
            case 2:
                {
                    ApplicationInfo applicationInfo = context.getApplicationInfo();
                    // ApplicationInfo.minSdkVersion only exists from API 24, so older devices get
                    // an empty string instead of reading a missing field.
                    return applicationInfo != null && Build.VERSION.SDK_INT >= 24
                            ? String.valueOf(applicationInfo.minSdkVersion) : "";
                }
            case 3:
                {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // Kind 3 tests device features in a fixed order and returns the first match,
                    // so a device reporting both television and watch gives "tv"; the automotive
                    // test only runs from API 23 and the embedded test only from API 26, and a
                    // plain phone gives "".
                    return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv"
                            : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch"
                            : sdkInt >= 23
                            && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto"
                            : sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")
                            ? "embedded" : "";
                }
            default:
                {
                    // Every other kind returns the installing package's name passed through
                    // FirebaseCommonRegistrar.a, or an empty string when the package manager has
                    // no installer recorded, as for a sideloaded build.
                    String installerPackageName = context.getPackageManager()
                            .getInstallerPackageName(context.getPackageName());
                    return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
                }
        }
    }

    /**
     * Each record kind reads one JSON object with keys in any order, skips keys it does not know,
     * and after endObject collects every missing required field into one message, e.g. kind 22
     * given only buildId throws IllegalStateException "Missing required properties: arch
     * libraryName".
     */
    public Object readFromJson(JsonReader jsonReader) throws IOException {
        switch (this.kind) {
            case 22:
                {
                    jsonReader.beginObject();
                    String arch = null;
                    String libraryName = null;
                    String buildId = null;
                    while (jsonReader.hasNext()) {
                        String key = jsonReader.nextName();
                        switch (key) {
                            case "libraryName":
                                libraryName = jsonReader.nextString();
                                if (libraryName == null) {
                                    throw new NullPointerException("Null libraryName");
                                }
                                continue;
                            case "arch":
                                arch = jsonReader.nextString();
                                if (arch == null) {
                                    throw new NullPointerException("Null arch");
                                }
                                continue;
                            case "buildId":
                                buildId = jsonReader.nextString();
                                if (buildId == null) {
                                    throw new NullPointerException("Null buildId");
                                }
                                continue;
                            default:
                                jsonReader.skipValue();
                                continue;
                        }
                    }
                    jsonReader.endObject();
                    String missing = "";
                    if (arch == null) {
                        missing = " arch";
                    }
                    if (libraryName == null) {
                        missing = missing.concat(" libraryName");
                    }
                    if (buildId == null) {
                        missing = missing.concat(" buildId");
                    }
                    if (!missing.isEmpty()) {
                        throw new IllegalStateException("Missing required properties:".concat(missing));
                    }
                    return new BuildIdMapping(arch, libraryName, buildId);
                }
            case 23:
                {
                    jsonReader.beginObject();
                    String filename = null;
                    byte[] contents = null;
                    while (jsonReader.hasNext()) {
                        String key = jsonReader.nextName();
                        // Keys other than filename and contents are skipped; the filename read
                        // sits after both negative tests, so it only runs when the key is
                        // filename.
                        if (!key.equals("filename")) {
                            if (!key.equals("contents")) {
                                jsonReader.skipValue();
                                continue;
                            }
                            // Contents arrive as Base64 text and are kept as the decoded bytes; a
                            // malformed string makes Base64.decode throw IllegalArgumentException,
                            // which ends the parse.
                            contents = Base64.decode(jsonReader.nextString(), 2);
                            if (contents == null) {
                                throw new NullPointerException("Null contents");
                            }
                            continue;
                        }
                        filename = jsonReader.nextString();
                        if (filename == null) {
                            throw new NullPointerException("Null filename");
                        }
                    }
                    jsonReader.endObject();
                    String missing = "";
                    if (filename == null) {
                        missing = " filename";
                    }
                    if (contents == null) {
                        missing = missing.concat(" contents");
                    }
                    if (!missing.isEmpty()) {
                        throw new IllegalStateException("Missing required properties:".concat(missing));
                    }
                    return new FilePayload(filename, contents);
                }
            case 24:
                {
                    // Kind 24 fills a RolloutAssignmentBuilder field by field as keys appear and,
                    // unlike the other kinds, leaves the final required-field check to
                    // builder.build().
                    RolloutAssignmentBuilder builder = new RolloutAssignmentBuilder();
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        String key = jsonReader.nextName();
                        switch (key) {
                            case "parameterKey":
                                {
                                    String parameterKey = jsonReader.nextString();
                                    if (parameterKey == null) {
                                        throw new NullPointerException("Null parameterKey");
                                    }
                                    builder.parameterKey = parameterKey;
                                    continue;
                                }
                            case "templateVersion":
                                // templateVersion is read as a long, so a value that is not
                                // numeric makes JsonReader throw instead of being stored.
                                builder.templateVersion = jsonReader.nextLong();
                                continue;
                            case "rolloutVariant":
                                {
                                    // rolloutVariant is a nested object parsed inline with the
                                    // same missing-field rule, e.g. an object holding only
                                    // variantId fails with "Missing required properties:
                                    // rolloutId" before the outer object finishes.
                                    jsonReader.beginObject();
                                    String rolloutId = null;
                                    String variantId = null;
                                    while (jsonReader.hasNext()) {
                                        String variantKey = jsonReader.nextName();
                                        if (!variantKey.equals("variantId")) {
                                            if (!variantKey.equals("rolloutId")) {
                                                jsonReader.skipValue();
                                                continue;
                                            }
                                            rolloutId = jsonReader.nextString();
                                            if (rolloutId == null) {
                                                throw new NullPointerException("Null rolloutId");
                                            }
                                            continue;
                                        }
                                        variantId = jsonReader.nextString();
                                        if (variantId == null) {
                                            throw new NullPointerException("Null variantId");
                                        }
                                    }
                                    jsonReader.endObject();
                                    String missingVariant;
                                    if (rolloutId == null) {
                                        missingVariant = " rolloutId";
                                    } else {
                                        missingVariant = "";
                                    }
                                    if (variantId == null) {
                                        missingVariant = missingVariant.concat(" variantId");
                                    }
                                    if (!missingVariant.isEmpty()) {
                                        throw new IllegalStateException("Missing required properties:".concat(missingVariant));
                                    }
                                    builder.rolloutVariant = new RolloutVariant(rolloutId, variantId);
                                    continue;
                                }
                            case "parameterValue":
                                {
                                    String parameterValue = jsonReader.nextString();
                                    if (parameterValue == null) {
                                        throw new NullPointerException("Null parameterValue");
                                    }
                                    builder.parameterValue = parameterValue;
                                    continue;
                                }
                            default:
                                jsonReader.skipValue();
                                continue;
                        }
                    }
                    jsonReader.endObject();
                    return builder.build();
                }
            case 25:
                {
                    // missing starts as " name" and is cleared only once a name has been read,
                    // which gives the same result as appending it; e.g. an object with only
                    // importance ends as " name frames" and throws.
                    String missing = " name";
                    jsonReader.beginObject();
                    Integer importance = null;
                    List frames = null;
                    String threadName = null;
                    while (jsonReader.hasNext()) {
                        String key = jsonReader.nextName();
                        switch (key) {
                            case "frames":
                                // The frames list is read with a new ObjectAdapter of kind 27, a
                                // kind with no case of its own in readFromJson, so it goes through
                                // the default branch.
                                frames = JsonParsers.readList(jsonReader, new ObjectAdapter(27));
                                if (frames == null) {
                                    throw new NullPointerException("Null frames");
                                }
                                continue;
                            case "name":
                                threadName = jsonReader.nextString();
                                if (threadName == null) {
                                    throw new NullPointerException("Null name");
                                }
                                continue;
                            case "importance":
                                // importance is held as a boxed Integer so that null can mean the
                                // key never appeared, which the check after endObject reports.
                                importance = jsonReader.nextInt();
                                continue;
                            default:
                                jsonReader.skipValue();
                                continue;
                        }
                    }
                    jsonReader.endObject();
                    if (threadName != null) {
                        missing = "";
                    }
                    if (importance == null) {
                        missing = missing.concat(" importance");
                    }
                    if (frames == null) {
                        missing = missing.concat(" frames");
                    }
                    if (!missing.isEmpty()) {
                        throw new IllegalStateException("Missing required properties:".concat(missing));
                    }
                    return new ThreadInfo(importance, threadName, frames);
                }
            case 26:
                {
                    jsonReader.beginObject();
                    Long baseAddress = null;
                    Long size = null;
                    String imageName = null;
                    String uuid = null;
                    while (jsonReader.hasNext()) {
                        String key = jsonReader.nextName();
                        switch (key) {
                            case "name":
                                imageName = jsonReader.nextString();
                                if (imageName == null) {
                                    throw new NullPointerException("Null name");
                                }
                                continue;
                            case "size":
                                size = jsonReader.nextLong();
                                continue;
                            case "uuid":
                                {
                                    // uuid is Base64 text decoded to bytes and then to a string
                                    // with TextEncoding.charset; it is optional, so an object
                                    // without it still builds a BinaryImage with a null uuid.
                                    byte[] bytes = Base64.decode(jsonReader.nextString(), 2);
                                    uuid = new String(bytes, TextEncoding.charset);
                                    continue;
                                }
                            case "baseAddress":
                                baseAddress = jsonReader.nextLong();
                                continue;
                            default:
                                jsonReader.skipValue();
                                continue;
                        }
                    }
                    jsonReader.endObject();
                    // Only baseAddress, size and name are required here; e.g. an object with just
                    // name throws "Missing required properties: baseAddress size".
                    String missing = "";
                    if (baseAddress == null) {
                        missing = " baseAddress";
                    }
                    if (size == null) {
                        missing = missing.concat(" size");
                    }
                    if (imageName == null) {
                        missing = missing.concat(" name");
                    }
                    if (!missing.isEmpty()) {
                        throw new IllegalStateException("Missing required properties:".concat(missing));
                    }
                    return new BinaryImage(baseAddress, size, imageName, uuid);
                }
            default:
                // Any kind without a record case, such as 27, reads the next value generically
                // through JsonParsers.readValue.
                return JsonParsers.readValue(jsonReader);
        }
    }

    @Override
    public void onUserEarnedReward(K4_2 rewardItem) {
        rewardItem.d();
        // The reward type must be non-null, otherwise checkNotNullExpressionValue throws
        // NullPointerException before any counter changes.
        Intrinsics.checkNotNullExpressionValue(rewardItem.e(), "getType(...)");
        // The downloads counter is zeroed, then downloads_ads_counter is set to one less than
        // Clock.readCounter(), e.g. a reading of 3 stores 2.
        AppUtils.setDownloadsCounter(0);
        AppUtils.getAppPrefs().edit().putInt("downloads_ads_counter", Clock.readCounter() - 1).apply();
        // Once the reading is below 1, downloads_ads_counter is set back to 3 and the next
        // download session time is pushed into the future.
        if (Clock.readCounter() < 1) {
            AppUtils.getAppPrefs().edit().putInt("downloads_ads_counter", 3).apply();
            SharedPreferences.Editor editor;
            long now;
            long sessions;
            int multiplier;
            // developers wait minutes, everyone else hours
            if (AppUtils.getAppPrefs().getBoolean("is_developer", false)) {
                editor = AppUtils.getAppPrefs().edit();
                now = SessionClock.now();
                sessions = AppUtils.getAppPrefs().getLong("downloads_sessions_long", -1L);
                multiplier = 60000;
            } else {
                editor = AppUtils.getAppPrefs().edit();
                now = SessionClock.now();
                sessions = AppUtils.getAppPrefs().getLong("downloads_sessions_long", -1L);
                multiplier = 3600000;
            }
            // downloads_sessions_long is scaled by 60000 ms (minutes) or 3600000 ms (hours); e.g.
            // 2 for a non-developer stores now plus 7200000 ms, and the default -1 when the key is
            // absent stores a time one unit before now. A long times an int stays a long, so the
            // product does not wrap for realistic counts.
            editor.putLong("downloads_next_session", sessions * multiplier + now).apply();
            Clock.readCounter();
            Clock.readCounter();
        }
    }

    @Override
    public void e(C5.b_2 provider) {
        // Kind 15 ignores the provider; every other kind calls provider.get() and then throws a
        // NullPointerException, so for those kinds this method never returns normally.
        switch (this.kind) {
            case 15:
                return;
            default:
                provider.get();
                throw null;
        }
    }

    @Override
    public void dispatch(ObserverRegistry registry, ObserverEntry entry, boolean z) {
        // Kind 28 adds the entry to the registry and every other kind removes it; the boolean
        // argument plays no part in either branch.
        switch (this.kind) {
            case 28:
                registry.add(entry);
                return;
            default:
                registry.remove(entry);
                return;
        }
    }

    @Override
    public Object createComponent(ClozeBinding clozeBinding) {
        // Kinds 5 to 18 have their own cases except 8 and 15; those two and any other kind fall to
        // the default, which returns SharedExecutor.INSTANCE.
        switch (this.kind) {
            case 5:
                return FirebaseInstallationsRegistrar.a(clozeBinding);
            case 6:
                {
                    FirebaseApp app = (FirebaseApp) clozeBinding.get(FirebaseApp.class);
                    C5.b_2 heartBeatProvider = clozeBinding.getProvider(HeartBeatInfo.class);
                    return new AppCheckTokenManager(app, heartBeatProvider);
                }
            case 7:
                {
                    Set versions = clozeBinding.setOf(LibraryVersion.class);
                    // The shared ObjectHolder is created at most once: the field is read again
                    // inside the class lock so that two threads both seeing null outside it do not
                    // each create one.
                    ObjectHolder objectHolder = ObjectHolder.instance;
                    if (objectHolder == null) {
                        synchronized (ObjectHolder.class) {
                            objectHolder = ObjectHolder.instance;
                            if (objectHolder == null) {
                                objectHolder = new ObjectHolder(0);
                                ObjectHolder.instance = objectHolder;
                            }
                        }
                    }
                    return new LibraryVersionProvider(versions, objectHolder);
                }
            case 9:
                return FirebaseSessionsRegistrar.f(clozeBinding);
            case 10:
                return FirebaseSessionsRegistrar.e(clozeBinding);
            case 11:
                return FirebaseSessionsRegistrar.d(clozeBinding);
            case 12:
                return FirebaseSessionsRegistrar.c(clozeBinding);
            case 13:
                return FirebaseSessionsRegistrar.a(clozeBinding);
            case 14:
                return FirebaseSessionsRegistrar.b(clozeBinding);
            case 16:
                return ExecutorsRegistrar.a.get();
            case 17:
                return ExecutorsRegistrar.c.get();
            case 18:
                return ExecutorsRegistrar.b.get();
            default:
                {
                    LazyValue lazyExecutor = ExecutorsRegistrar.a;
                    return SharedExecutor.INSTANCE;
                }
        }
    }

    @Override
    public Task then(Object obj) {
        AppCheckToken appCheckToken = (AppCheckToken) obj;
        Preconditions.checkNotNull(appCheckToken);
        long expiresInMillis;
        try {
            expiresInMillis = (long) (Double.parseDouble(appCheckToken.expiration.replace("s", "")) * 1000.0d);
        } catch (NumberFormatException e) {
            Map claims = i1_2.c0(appCheckToken.token);
            long issuedAt = JwtToken.getLongValue("iat", claims);
            expiresInMillis = 1000L * (JwtToken.getLongValue("exp", claims) - issuedAt);
        }
        // The issue time is the current wall clock, so the JwtToken's expiry is measured from when
        // this continuation runs, not from the claims' iat.
        return Tasks.forResult(new JwtToken(expiresInMillis, System.currentTimeMillis(), appCheckToken.token));
    }
}
