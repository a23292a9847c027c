/*
 * Bundles several unrelated helpers behind one class whose two fields, owner and state, hold
 * different objects depending on which constructor built the instance. Each instance method casts
 * owner and state to the types its matching constructor stored, so calling a method on an instance
 * built by a different constructor fails at the cast. The paths cover storing the app set ID
 * last-used time, a per-class serializer cache, string lookup by resource name, navigation
 * top-level checks, posting results to a handler, an HTTP request loop with redirects, caption
 * track setup and assembling a consent request from app and device data.
 */
package appset;

import adslog.Log;
import adslog.NetworkLogger;

import source.DataSource;

import appsetid.Listener;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.common.internal.Preconditions;

import app.ads.callbacks.AdServiceLocator;
import adsconfig.DeviceInfo;
import app.crashreport.ActivitySolutionsBinding;
import app.crypto.keyset.KeysetHolder;

import kotlinx.serialization.KSerializer;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.media.MediaCodec;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.ads.C1_2;
import com.google.android.gms.internal.ads.Eb;
import com.google.android.gms.internal.ads.Fe;
import com.google.android.gms.internal.ads.Fk;
import com.google.android.gms.internal.ads.HI;
import com.google.android.gms.internal.ads.Ha;
import com.google.android.gms.internal.ads.JI;
import com.google.android.gms.internal.ads.KI;
import com.google.android.gms.internal.ads.Ns;
import com.google.android.gms.internal.ads.Tj;
import com.google.android.gms.internal.ads.Uv;
import com.google.android.gms.internal.ads.X2_2;
import com.google.android.gms.internal.ads.Xr;
import com.google.android.gms.internal.ads.Xs;
import com.google.android.gms.internal.ads.Y_2;
import com.google.android.gms.internal.ads.at;
import com.google.android.gms.internal.ads.bw;
import com.google.android.gms.internal.ads.c0_2;
import com.google.android.gms.internal.ads.fn;
import com.google.android.gms.internal.ads.gi;
import com.google.android.gms.internal.ads.gn;
import com.google.android.gms.internal.ads.km;
import com.google.android.gms.internal.ads.m2_2;
import com.google.android.gms.internal.ads.r0_2;
import com.google.android.gms.internal.ads.rw;
import com.google.android.gms.internal.ads.v7_2;
import com.google.android.gms.internal.ads.ya;
import com.google.android.gms.internal.ads.yx;
import com.google.android.gms.internal.ads.zx;
import com.google.android.material.button.MaterialButton;

import ecz.solutions.R;

import store.TaskStore;

import caching.CacheEntry;
import kotlinx.serialization.internal.SerializerCache;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import gms.CutoutRect;
import gms.DebugOption;
import gms.ExtrasProvider;
import gms.FormError;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import cloze.ConstantLambdaWrapper;

import adsutil.AdsService;

import adsruntime.Services;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import defaults.Defaults;
import scheduling.PeriodicTask;
import chat.ChatBotHolder;
import client.ClientInfo;
import settings.ConsentInfo;
import messages.MessageTask;
import results.Result;
import sdk.SdkInfo;
import streams.Closer;
import display.CutoutUtils;
import libversion.ObjectHolder;
import q1.Snapshot;

public final class AdsController implements Listener, DataSource, Fe, Ns, yx, KI, AppSetIdClient, SerializerCache {
    public static AdsController instance;
    public final Object owner;
    /**
     * Mutable and possibly null: the String constructor never sets it and the HashSet constructor
     * sets it to null.
     */
    public Object state;

    public AdsController(Object owner, Object state) {
        this.owner = owner;
        this.state = state;
    }

    public AdsController(String value) {
        this.owner = value;
    }

    /**
     * Allocates one empty track slot per format; configureCaptions fills slot i from list element
     * i, so both lengths stay equal.
     */
    public AdsController(List list) {
        this.owner = list;
        this.state = new r0_2[list.size()];
    }

    /**
     * Keeps only the set of ids that isTopLevelDestination tests; the wrapper argument is not
     * stored.
     */
    public AdsController(HashSet hashSet, ConstantLambdaWrapper constantLambdaWrapper) {
        this.owner = hashSet;
        this.state = null;
    }

    /**
     * The function builds a serializer for a KClass; the concurrent map lets get cache one entry
     * per Java class.
     */
    public AdsController(Function1 suspendBlock) {
        this.owner = suspendBlock;
        this.state = new ConcurrentHashMap();
    }

    /**
     * Mode 4 prepares the instance for getStringByName; any other mode prepares it for
     * getAppSetIdInfo and starts a daily periodic task.
     */
    public AdsController(Context context, int mode) {
        switch (mode) {
            case 4: {
                Preconditions.checkNotNull(context);
                Resources resources = context.getResources();
                this.owner = resources;
                // getStringByName searches this package, which is the package that owns this known
                // string resource.
                this.state = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
                break;
            }
            default: {
                // The scheduled executor is not kept in a field; it runs the periodic task at once
                // and then every 86400 seconds, which is one day.
                ScheduledExecutorService newSingleThreadScheduledExecutor = Executors.newSingleThreadScheduledExecutor();
                // A single worker thread, so work queued by getAppSetIdInfo runs one item at a
                // time in submission order.
                this.state = Executors.newSingleThreadExecutor();
                this.owner = context;
                newSingleThreadScheduledExecutor.scheduleAtFixedRate(new PeriodicTask(this, 19), 0L, 86400L, TimeUnit.SECONDS);
                break;
            }
        }
    }

    /**
     * Keeps the button in owner and the text view in state; the layout itself is not stored.
     */
    public AdsController(ConstraintLayout constraintLayout, MaterialButton materialButton, TextView textView) {
        this.owner = materialButton;
        this.state = textView;
    }

    public AdsController(MediaCodec.CryptoInfo cryptoInfo) {
        this.owner = cryptoInfo;
        this.state = Defaults.create();
    }

    /**
     * Stored crosswise: the ya listener goes to owner and the Ha to state, matching the casts in
     * o.
     */
    public AdsController(Ha ha, ya yaVar) {
        this.owner = yaVar;
        this.state = ha;
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE, so only this app's uid can read the file.
     */
    public static final SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }

    /**
     * Stores the current wall-clock time in milliseconds; commit writes synchronously and returns
     * false on failure, which becomes an AppSetException so callers learn the value was not
     * persisted.
     */
    public static final void updateLastUsedTime(Context context) throws AppSetException {
        SharedPreferences preferences = getPreferences(context);
        long currentTimeMillis = System.currentTimeMillis();
        if (!preferences.edit().putLong("app_set_id_last_used_time", currentTimeMillis).commit()) {
            String packageName = String.valueOf(context.getPackageName());
            if (packageName.length() != 0) {
                "Failed to store app set ID last used time for App ".concat(packageName);
            }
            throw new AppSetException("Failed to store the app set ID last used time.");
        }
    }

    /**
     * Creates one JI for each index from 0 up to customMapping.a, passing the index, its entry in
     * rendererToGroupMap, owner as HI and state as String; rendererToGroupMap must hold at least
     * customMapping.a entries or the loop throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public final rw a(int customType, gi customMapping, int[] rendererToGroupMap) {
        // Starts with room for four items; with six groups the array is grown when the fifth item
        // arrives, via Arrays.copyOf to the length Uv.d returns for the current length and the
        // needed size.
        Object[] formats = new Object[4];
        int size = 0;
        for (int i = 0; i < customMapping.a; i++) {
            JI trackInfo = new JI(customType, customMapping, i, (HI) this.owner, rendererToGroupMap[i], (String) this.state);
            int newSize = size + 1;
            if (formats.length < newSize) {
                formats = Arrays.copyOf(formats, Uv.d(formats.length, newSize));
            }
            formats[size] = trackInfo;
            size = newSize;
        }
        // Only the first size slots are filled, so the count is passed along with the array.
        return bw.H(formats, size);
    }

    @Override
    public final void h(Object obj) {
    }

    /**
     * The Xs in state receives the throwable and a false flag before that same object is handed to
     * the at held in owner, so the owner sees it already updated.
     */
    @Override
    public final void zza(Throwable th) {
        Xs xs = (Xs) this.state;
        xs.b(th);
        xs.M(false);
        ((at) this.owner).a(xs);
    }

    /**
     * Throws any Throwable without a throws clause: the cast to T is unchecked and erased, so the
     * compiler accepts a checked exception here; the declared return type lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T  {
        throw (T) throwable;
    }

    /**
     * Looks up the cached serializer by the Java class behind the KClass; on a miss it builds one
     * with the function in owner and publishes it with putIfAbsent.
     */
    @Override
    public final KSerializer get(KClass typeKey) {
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.state;
        Class resolve = JvmClassMappingKt.getJavaClass(typeKey);
        CacheEntry codecHolder = (CacheEntry) concurrentHashMap.get(resolve);
        if (codecHolder == null) {
            CacheEntry entry = new CacheEntry((KSerializer) ((Function1) this.owner).invoke(typeKey));
            // If another thread stored an entry first, putIfAbsent returns that entry and the one
            // just built is dropped, so every caller shares one serializer per class even though
            // the factory may run more than once under contention.
            codecHolder = (CacheEntry) concurrentHashMap.putIfAbsent(resolve, entry);
            if (codecHolder == null) {
                codecHolder = entry;
            }
        }
        return codecHolder.serializer;
    }

    /**
     * Hands this object and the completion source to work queued on the single-thread executor
     * from the default constructor, then returns the Task at once; the Task stays pending until
     * something completes that source, and the caller never blocks.
     */
    @Override
    public final Task getAppSetIdInfo() {
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        Xr xr = new Xr(14, this, taskCompletionSource);
        ((ExecutorService) this.state).execute(xr);
        return taskCompletionSource.getTask();
    }

    /**
     * Resolves a string resource by name in the package found by the mode 4 constructor;
     * getIdentifier returns 0 for an unknown name, which becomes null instead of a
     * Resources.NotFoundException.
     */
    public final String getStringByName(String name) {
        String packageName = (String) this.state;
        Resources resources = (Resources) this.owner;
        int identifier = resources.getIdentifier(name, "string", packageName);
        if (identifier == 0) {
            return null;
        }
        return resources.getString(identifier);
    }

    /**
     * Walks from the destination itself up through its parent graphs and returns true at the first
     * entry whose id is in the owner set, provided that entry is not a NavGraph or the destination
     * is that graph's start destination.
     */
    public final boolean isTopLevelDestination(NavDestination destination) {
        boolean contains;
        Intrinsics.checkNotNullParameter(destination, "destination");
        NavDestination.Companion defaultId = NavDestination.Companion;
        Iterator it = NavDestination.getHierarchy(destination).iterator();
        do {
            boolean hasNext = it.hasNext();
            // contains is reset to true on every pass and never set to false, so the loop ends
            // only by returning false once the hierarchy is exhausted, or by break, which yields
            // true.
            contains = true;
            if (!hasNext) {
                return false;
            }
            NavDestination navDestination = (NavDestination) it.next();
            Set set = (Set) this.owner;
            Integer num = navDestination.getId();
            // Example: with the set holding graph G's id, a destination D inside G is top level
            // only if D is G's start destination; any other child of G skips G and the walk
            // continues to G's parents.
            if (set.contains(num)) {
                if (!(navDestination instanceof NavGraph)) {
                    break;
                }
                int destinationId = destination.getId();
                NavGraph.Companion graphId = NavGraph.Companion;
                if (destinationId == NavGraph.findStartDestination((NavGraph) navDestination).getId()) {
                    break;
                }
            }
        } while (contains);
        return contains;
    }

    /**
     * Code 0 posts a zx task carrying the payload; any other code posts a MessageTask carrying
     * that code; both run later on the handler's thread, not on the caller's.
     */
    public final void dispatchCallback(Result result) {
        int code = result.code;
        Handler handler = (Handler) this.state;
        ChatBotHolder chatBotHolder = (ChatBotHolder) this.owner;
        if (code == 0) {
            handler.post(new zx(15, chatBotHolder, result.payload));
        } else {
            handler.post(new MessageTask(chatBotHolder, code, 2));
        }
    }

    /**
     * Sends the request, follows 3xx redirects up to a configured limit and returns status, merged
     * headers, body and elapsed time; body and headers must be non-null; errors surface as km
     * unless the Boolean read for v7_2.y7 is true, in which case the partly filled result is
     * returned.
     */
    public final gn performRequest(fn request) throws km {
        String sdkVersion = (String) this.state;
        String requestUrl = request.a;
        int requestMode = request.b;
        Map headers = request.c;
        byte[] body = request.d;
        String contentType = request.e;
        Services.INSTANCE.clock.getClass();
        // Timing uses the monotonic elapsed-realtime clock, so the duration stored in gnVar.d is
        // not affected by wall-clock changes.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        try {
            gn gnVar = new gn();
            Log.debug("SDK version: " + sdkVersion);
            Log.info("AdRequestServiceImpl: Sending request: " + requestUrl);
            URL url = new URL(requestUrl);
            // Created once outside the loop, so response headers from every redirect hop
            // accumulate here; a header sent by two hops keeps the values from both, in hop order.
            HashMap hashMap = new HashMap();
            int redirects = 0;
            while (true) {
                // Each hop opens a new connection to the current url; the finally block
                // disconnects it whether the hop returns, throws or redirects.
                HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                try {
                    Services.INSTANCE.adsService.configureConnection((Context) this.owner, sdkVersion, httpURLConnection, requestMode);
                    for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                        // addRequestProperty appends to, rather than replaces, any value already
                        // set for the same key by configureConnection.
                        httpURLConnection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
                    }
                    if (!TextUtils.isEmpty(contentType)) {
                        // setRequestProperty replaces any earlier Content-Type, and only a
                        // non-empty content type is sent.
                        httpURLConnection.setRequestProperty("Content-Type", contentType);
                    }
                    int length = body.length;
                    // An empty body opens no output stream; a non-empty one enables output, which
                    // HttpURLConnection turns into a POST while the method is still GET, and the
                    // fixed length lets it stream the body without buffering it.
                    if (length > 0) {
                        httpURLConnection.setDoOutput(true);
                        httpURLConnection.setFixedLengthStreamingMode(length);
                        BufferedOutputStream bufferedOutputStream = null;
                        try {
                            bufferedOutputStream = new BufferedOutputStream(httpURLConnection.getOutputStream());
                            bufferedOutputStream.write(body);
                        } catch (Throwable th) {
                            // On a write failure the stream is closed quietly and the original
                            // error is rethrown, so a close error cannot hide it.
                            Closer.closeQuietly(bufferedOutputStream);
                            throw th;
                        }
                        try {
                            bufferedOutputStream.close();
                        } catch (IOException unused) {
                        }
                    }
                    NetworkLogger networkLogger = new NetworkLogger();
                    networkLogger.logRequest(httpURLConnection, body);
                    int responseCode = httpURLConnection.getResponseCode();
                    for (Map.Entry<String, List<String>> entry2 : httpURLConnection.getHeaderFields().entrySet()) {
                        String key = entry2.getKey();
                        List<String> value = entry2.getValue();
                        if (hashMap.containsKey(key)) {
                            ((List) hashMap.get(key)).addAll(value);
                        } else {
                            hashMap.put(key, new ArrayList(value));
                        }
                    }
                    networkLogger.logResponse(httpURLConnection, responseCode);
                    // Status and headers are recorded before the status is checked, so an error
                    // result returned under the y7 flag still carries them, with an empty body.
                    gnVar.a = responseCode;
                    gnVar.b = hashMap;
                    gnVar.c = "";
                    if (responseCode >= 200 && responseCode < 300) {
                        InputStreamReader inputStreamReader = null;
                        String responseBody;
                        try {
                            inputStreamReader = new InputStreamReader(httpURLConnection.getInputStream());
                            AdsService adsService = Services.INSTANCE.adsService;
                            // Reads at most 2048 chars at a time into a builder presized to 8192;
                            // a 5000-char body might arrive as 2048, 2048 and 904, then -1.
                            StringBuilder builder = new StringBuilder(8192);
                            char[] buffer = new char[2048];
                            while (true) {
                                int read = inputStreamReader.read(buffer);
                                if (read == -1) {
                                    break;
                                }
                                builder.append(buffer, 0, read);
                            }
                            responseBody = builder.toString();
                        } catch (Throwable th) {
                            Closer.closeQuietly(inputStreamReader);
                            throw th;
                        }
                        try {
                            inputStreamReader.close();
                        } catch (IOException unused) {
                        }
                        // The body is converted to bytes for the logger only when debug logging is
                        // enabled.
                        if (NetworkLogger.isDebugEnabled() && responseBody != null) {
                            networkLogger.logEvent("onNetworkResponseBody", new ChatBotHolder(responseBody.getBytes(), 1));
                        }
                        gnVar.c = responseBody;
                        // An empty body is an error with code 3 unless the Boolean read for
                        // v7_2.Q4 is true.
                        if (TextUtils.isEmpty(responseBody) && !((Boolean) AdServiceLocator.instance.storage.get(v7_2.Q4)).booleanValue()) {
                            throw new km(3);
                        }
                        Services.INSTANCE.clock.getClass();
                        // The duration covers every hop: starting at 1000 ms and finishing at 1350
                        // ms stores 350.
                        gnVar.d = SystemClock.elapsedRealtime() - elapsedRealtime;
                        return gnVar;
                    } else if (responseCode < 300 || responseCode >= 400) {
                        StringBuilder sb = new StringBuilder("Received error HTTP response code: ".concat(String.valueOf(responseCode)));
                        Log.error(sb.toString());
                        throw new km(1, sb.toString());
                    } else {
                        // For a 3xx status the Location header becomes the next url, and a
                        // redirect without one fails.
                        String headerField = httpURLConnection.getHeaderField("Location");
                        if (TextUtils.isEmpty(headerField)) {
                            Log.error("No location header to follow redirect.");
                            throw new km(1, "No location header to follow redirect");
                        }
                        url = new URL(headerField);
                        int nextRedirects = redirects + 1;
                        // The limit is read on each hop; with a limit of 2 the first two redirects
                        // are followed and the third throws.
                        if (nextRedirects > ((Integer) AdServiceLocator.instance.storage.get(v7_2.x4)).intValue()) {
                            Log.error("Too many redirects.");
                            throw new km(1, "Too many redirects");
                        }
                        redirects = nextRedirects;
                    }
                } catch (km e) {
                    // When the y7 flag is true, a km from this hop is swallowed and the partly
                    // filled result is returned with its elapsed time; otherwise it propagates.
                    if (!((Boolean) AdServiceLocator.instance.storage.get(v7_2.y7)).booleanValue()) {
                        throw e;
                    }
                    Services.INSTANCE.clock.getClass();
                    gnVar.d = SystemClock.elapsedRealtime() - elapsedRealtime;
                    return gnVar;
                } finally {
                    httpURLConnection.disconnect();
                }
            }
        } catch (IOException e) {
            // I/O failures, including a malformed url, become km with the message and the cause
            // kept.
            StringBuilder sb2 = new StringBuilder("Error while connecting to ad server: ".concat(String.valueOf(e.getMessage())));
            Log.error(sb2.toString());
            throw new km(sb2.toString(), e);
        }
    }

    public final Map getParams() {
        return (Map) this.state;
    }

    /**
     * Untyped entry point: the request is cast to fn and passed to performRequest, so a request of
     * any other type fails at the cast.
     */
    @Override
    public final Object executeRequest(Object request) throws km {
        return performRequest((fn) request);
    }

    /**
     * Removes the completion source held in state from the store's task collection while holding
     * the store's lock, so the removal cannot interleave with other code that locks the same
     * object.
     */
    @Override
    public final void removeTask(Task session) {
        TaskStore taskStore = (TaskStore) this.owner;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.state;
        synchronized (taskStore.lock) {
            taskStore.tasks.remove(taskCompletionSource);
        }
    }

    /**
     * Passes tj.b.b a message map with messageType htmlLoaded and the id taken from the state map;
     * a missing id is sent as null.
     */
    @Override
    public final void l(String url, int errorCode, String description, boolean success) {
        Tj tj = (Tj) this.owner;
        tj.getClass();
        HashMap hashMap = new HashMap();
        hashMap.put("messageType", "htmlLoaded");
        hashMap.put("id", (String) ((Map) this.state).get("id"));
        tj.b.b(hashMap);
    }

    /**
     * For each format given to the List constructor, creates a track of type 3 in the extractor
     * output, checks that the MIME type is CEA-608 or CEA-708 and declares a caption format on it;
     * the track is stored in the state slot with the same index.
     */
    public final void configureCaptions(Y_2 extractorOutput, X2_2 idGenerator) {
        int index = 0;
        while (true) {
            r0_2[] trackOutputs = (r0_2[]) this.state;
            if (index < trackOutputs.length) {
                idGenerator.a();
                idGenerator.b();
                r0_2 trackOutput = extractorOutput.q(idGenerator.d, 3);
                m2_2 format = (m2_2) ((List) this.owner).get(index);
                String mimeType = format.m;
                int valid = 1;
                // valid stays 1 only for the two caption MIME types; anything else, including a
                // null type, passes 0 to the check together with the message.
                if (!"application/cea-608".equals(mimeType) && !"application/cea-708".equals(mimeType)) {
                    valid = 0;
                }
                c0_2.d0("Invalid closed caption MIME type provided: ".concat(String.valueOf(mimeType)), valid != 0);
                String formatId = format.a;
                // A format without an id falls back to the generator's e field, read after another
                // b() call.
                if (formatId == null) {
                    idGenerator.b();
                    formatId = idGenerator.e;
                }
                // Only the id, the MIME type and the e, d, E and o fields are copied into the new
                // format; other fields of the input format are not carried over.
                C1_2 formatBuilder = new C1_2();
                formatBuilder.a = formatId;
                formatBuilder.f(mimeType);
                formatBuilder.e = format.e;
                formatBuilder.d = format.d;
                formatBuilder.D = format.E;
                formatBuilder.n = format.o;
                trackOutput.b(new m2_2(formatBuilder));
                trackOutputs[index] = trackOutput;
                index++;
            } else {
                return;
            }
        }
    }

    /**
     * Assembles the request from the Application in owner and the ExtrasProvider in state: consent
     * info from oh or a fresh snapshot, the app id from the manifest, debug options, locale,
     * client, device and package details, and a fixed SDK version.
     */
    public final ActivitySolutionsBinding buildConsentRequest(Activity activity, ObjectHolder oh) {
        Application application;
        Application application2 = (Application) this.owner;
        ConsentInfo consentInfo = (ConsentInfo) oh.value;
        // When oh holds no ConsentInfo, a Snapshot of the application is captured instead; oh
        // itself is not updated.
        if (consentInfo == null) {
            application = application2;
            consentInfo = new Snapshot(application2).capture();
        } else {
            application = application2;
        }
        ActivitySolutionsBinding activitySolutionsBinding = new ActivitySolutionsBinding(0);
        activitySolutionsBinding.extras = Collections.emptyMap();
        activitySolutionsBinding.debugMessages = Collections.emptyList();
        String appId = null;
        if (!TextUtils.isEmpty(null)) {
            appId = null;
        } else {
            ApplicationInfo applicationInfo = null;
            try {
                // Flag 128 is PackageManager.GET_META_DATA, without which metaData stays empty; a
                // missing package leaves the info null.
                applicationInfo = application.getPackageManager().getApplicationInfo(application.getPackageName(), 128);
            } catch (PackageManager.NameNotFoundException e) {
            }
            Bundle bundle = applicationInfo != null ? applicationInfo.metaData : null;
            if (bundle != null) {
                appId = bundle.getString("com.google.android.gms.ads.APPLICATION_ID");
            }
            // A missing or empty APPLICATION_ID meta-data entry aborts with FormError code 3,
            // thrown through sneakyThrow so it needs no throws clause here.
            if (TextUtils.isEmpty(appId)) {
                throw sneakyThrow(new FormError(3, "The UMP SDK requires a valid application ID in your AndroidManifest.xml through a com.google.android.gms.ads.APPLICATION_ID meta-data tag.\nExample AndroidManifest:\n    <meta-data\n        android:name=\"com.google.android.gms.ads.APPLICATION_ID\"\n        android:value=\"ca-app-pub-0000000000000000~0000000000\">"));
            }
        }
        activitySolutionsBinding.appId = appId;
        List arrayList = new ArrayList<>();
        // Debug previewing is requested only when the consent info has debugging enabled;
        // otherwise the list is an immutable empty list.
        if (!consentInfo.debugEnabled) {
            arrayList = Collections.emptyList();
        } else {
            arrayList.add(DebugOption.PREVIEWING_DEBUG_MESSAGES);
        }
        activitySolutionsBinding.debugMessages = arrayList;
        activitySolutionsBinding.extras = ((ExtrasProvider) this.state).getExtras();
        activitySolutionsBinding.underAge = Boolean.FALSE;
        int sdkInt = Build.VERSION.SDK_INT;
        // toLanguageTag gives the BCP 47 form of the default locale, for example en-US.
        activitySolutionsBinding.language = Locale.getDefault().toLanguageTag();
        ClientInfo clientInfo = new ClientInfo(5);
        clientInfo.platform = 1;
        clientInfo.sdkVersion = sdkInt;
        clientInfo.model = Build.MODEL;
        clientInfo.platform = 2;
        activitySolutionsBinding.clientInfo = clientInfo;
        Configuration configuration = application.getResources().getConfiguration();
        application.getResources().getConfiguration();
        List cutoutRects = null;
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.displayCutouts = Collections.emptyList();
        deviceInfo.screenWidthDp = configuration.screenWidthDp;
        deviceInfo.screenHeightDp = configuration.screenHeightDp;
        deviceInfo.density = (double) application.getResources().getDisplayMetrics().density;
        // Display cutouts need API 28; below it, or when the activity, window, decor view, insets
        // or cutout is missing, an empty list is sent.
        if (sdkInt >= 28) {
            Window window = activity == null ? null : activity.getWindow();
            View decorView = window == null ? null : window.getDecorView();
            WindowInsets rootWindowInsets = decorView == null ? null : decorView.getRootWindowInsets();
            DisplayCutout displayCutout = rootWindowInsets == null ? null : rootWindowInsets.getDisplayCutout();
            if (displayCutout != null) {
                CutoutUtils.check(displayCutout);
                cutoutRects = new ArrayList();
                // Each non-null bounding rect is copied edge by edge, in pixels.
                for (Rect rect : displayCutout.getBoundingRects()) {
                    if (rect != null) {
                        CutoutRect cutoutRect = new CutoutRect();
                        cutoutRect.left = rect.left;
                        cutoutRect.right = rect.right;
                        cutoutRect.top = rect.top;
                        cutoutRect.bottom = rect.bottom;
                        cutoutRects.add(cutoutRect);
                    }
                }
            }
            if (cutoutRects == null) {
                cutoutRects = Collections.emptyList();
            }
        } else {
            cutoutRects = Collections.emptyList();
        }
        deviceInfo.displayCutouts = cutoutRects;
        activitySolutionsBinding.deviceInfo = deviceInfo;
        PackageInfo packageInfo = null;
        try {
            // A lookup failure leaves packageInfo null, and the version field is then left unset.
            packageInfo = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e2) {
        }
        KeysetHolder keysetHolder = new KeysetHolder(12, false);
        keysetHolder.first = application.getPackageName();
        CharSequence applicationLabel = application.getPackageManager().getApplicationLabel(application.getApplicationInfo());
        // A null application label leaves the second field null.
        keysetHolder.second = applicationLabel != null ? applicationLabel.toString() : null;
        if (packageInfo != null) {
            // getLongVersionCode exists from API 28; older versions use the int versionCode.
            keysetHolder.third = Long.toString(Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : packageInfo.versionCode);
        }
        activitySolutionsBinding.packageInfo = keysetHolder;
        SdkInfo sdkInfo = new SdkInfo(2);
        sdkInfo.version = "2.2.0";
        activitySolutionsBinding.sdkInfo = sdkInfo;
        return activitySolutionsBinding;
    }

    /**
     * Logs the mediation load failure with the class name of ha.O, the code, message and domain,
     * then forwards the error to the ya listener in owner through three calls; a RemoteException
     * from any of them skips the remaining calls and is swallowed.
     */
    @Override
    public final void o(Eb eb) {
        ya yaVar;
        try {
            Ha ha = (Ha) this.state;
            String canonicalName = ha.O.getClass().getCanonicalName();
            int errorCode = eb.Q;
            String errorMessage = (String) eb.P;
            Log.info(canonicalName + "failed to loaded mediation ad: ErrorCode = " + errorCode + ". ErrorMessage = " + errorMessage + ". ErrorDomain = " + ((String) eb.R));
            yaVar = (ya) this.owner;
            yaVar.o1(eb.b());
            yaVar.a1(errorCode, errorMessage);
            yaVar.y(errorCode);
        } catch (RemoteException e) {
            Fk fk = Log.logger;
        }
    }
}
