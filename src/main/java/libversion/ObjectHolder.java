/*
 * Bundles many unrelated callback and provider roles into one class: the int type chosen at
 * construction decides what value holds, and each interface method casts value to the kind it
 * expects, so calling a method meant for another type fails with ClassCastException. Constructors
 * either store a given object or, for the single-int form, create a fresh collection, main-thread
 * Handler or connection pool. Results flow back through value: completion sources are completed or
 * failed, token managers and refresh state are updated, and content provider clients are queried
 * and released.
 */
package libversion;

import kotlin.jvm.internal.Intrinsics;

import app.appcheck.internal.AppCheckToken;
import app.appcheck.internal.AppCheckTokenManager;
import app.appcheck.internal.JwtToken;
import app.appcheck.internal.TokenRefreshController;
import app.appcheck.internal.TokenRefreshScheduler;

import app.crashreport.FetchCallback;

import app.task.TaskRunnable;

import app.tasks.SessionBridge;

import content.data.LoadingAdBinding;

import recycler.AdapterController;
import recycler.AdapterWrapper;
import recycler.ViewTypeMapper;
import recycler.ViewTypeRegistry;

import state.StateHandler;

import reporting.CrashTask;
import reporting.QuizSessionSender;
import reporting.TaskUtils;

import viewsupport.EmptyPacketFactory;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import provider.ProviderQuery;

import android.app.Application;
import android.content.ClipData;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.SparseArray;
import android.view.ContentInfo;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.ads.zx;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import factory.ApplicationModule;
import factory.Component;
import factory.ComponentScope;
import factory.InstanceProvider;

import org.json.JSONException;
import org.json.JSONObject;

import support.HostCallback;

import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.connection.RealConnectionPool;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import com.google.android.material.behavior.SwipeDismissBehavior.OnDismissListener;
import callbacks.StateCallback;
import clip.ContentInfoWrapper;
import di.ConfigProvider;
import dispatch.ListenerEntry;
import errors.RequestException;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import inject.StoreProvider;
import logging.Logger;
import androidx.room.migration.Migration;
import model.Config;
import q1.FailedQuestionsBinding;
import refresh.RefreshState;
import rewards.RewardBuilder;
import okhttp3.internal.concurrent.TaskRunner;
import store.KeyValueStore;
import store.StoreWrapper;
import okhttp3.internal.Util;
import shape.LibraryAccess;

/** Multi-purpose holder whose behaviour depends on {@code type} and the object kept in {@code value}. */
public final class ObjectHolder implements ProviderQuery, Continuation, OnFailureListener, ViewTypeRegistry, ContentInfoWrapper, EmptyPacketFactory, StateCallback, OnApplyWindowInsetsListener, ConfigProvider, AccessibilityViewCommand, StoreProvider, HostCallback, InstanceProvider {
    public static volatile ObjectHolder instance;

    /**
     * Fixed tag that picks the role; provideInstance and toString branch on it, and the typed
     * constructors set it to 28, 9, 11 or 25.
     */
    public final int type;
    /**
     * Not final, and left null by the (int, boolean) constructor.
     */
    public Object value;

    public ObjectHolder(SessionBridge sessionBridge) {
        this.type = 28;
        Objects.requireNonNull(sessionBridge);
        this.value = (AdapterController) sessionBridge.delegate;
    }

    public ObjectHolder(Object value, int type) {
        this.type = type;
        this.value = value;
    }

    /**
     * The boolean only selects this overload; value is not set here.
     */
    public ObjectHolder(int type, boolean dummy) {
        this.type = type;
    }

    /**
     * Allocates a container by tag: 7 gets the map addMigrations fills, 18 a Handler on the main
     * looper, 29 an OkHttp pool keeping up to 5 idle connections for 5 minutes, and any other tag,
     * for example 3, an empty HashSet read by getUnmodifiableSet.
     */
    public ObjectHolder(int type) {
        this.type = type;
        switch (type) {
            case 7:
                this.value = new LinkedHashMap<>();
                return;
            case 18:
                this.value = new Handler(Looper.getMainLooper());
                return;
            case 29: {
                TimeUnit unit = TimeUnit.MINUTES;
                Intrinsics.checkNotNullParameter(unit, "timeUnit");
                this.value = new RealConnectionPool(TaskRunner.INSTANCE, 5, 5L, unit);
                return;
            }
            default:
                this.value = new HashSet<>();
                return;
        }
    }

    /**
     * The client is null when no provider matches the URI, which close and queryProvider both
     * check; an unstable client keeps a crash in the provider process from taking this app down.
     */
    public ObjectHolder(Context context, Uri uri) {
        this.type = 9;
        this.value = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public ObjectHolder(ContentInfo info) {
        this.type = 11;
        Objects.requireNonNull(info);
        this.value = info;
    }

    public ObjectHolder(ConstraintLayout layout, TextView view) {
        this.type = 25;
        this.value = view;
    }

    /**
     * Indexes migrations by start version, then by end version in a sorted TreeMap, and needs the
     * type 7 map. Example: migrations 1→2 and 1→3 end up under key 1 as {2, 3}, and adding another
     * 1→2 replaces the first.
     */
    public void addMigrations(Migration... migrations) {
        Intrinsics.checkNotNullParameter(migrations, "migrations");
        for (Migration migration : migrations) {
            int startVersion = migration.startVersion;
            Map<Integer, Map<Integer, Migration>> map =
                    (LinkedHashMap<Integer, Map<Integer, Migration>>) this.value;
            Integer start = Integer.valueOf(startVersion);
            Map<Integer, Migration> map2 = map.get(start);
            if (map2 == null) {
                map2 = new TreeMap<>();
                map.put(start, map2);
            }
            int endVersion = migration.endVersion;
            if (map2.containsKey(Integer.valueOf(endVersion))) {
                // An existing migration for the same version pair is replaced.
                Objects.toString(map2.get(Integer.valueOf(endVersion)));
                migration.toString();
            }
            map2.put(Integer.valueOf(endVersion), migration);
        }
    }

    /**
     * Does nothing when no client was acquired.
     */
    @Override
    public void close() {
        ContentProviderClient client = (ContentProviderClient) this.value;
        if (client != null) {
            client.release();
        }
    }

    /**
     * Closes the idle connections in the type 29 pool; connections in use are not closed.
     */
    public void closeConnections() {
        RealConnectionPool list = (RealConnectionPool) this.value;
        list.evictAll();
    }

    @Override
    public ViewTypeMapper createCallback(AdapterWrapper wrapper) {
        return new FailedQuestionsBinding(2, this, wrapper);
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) this.value;
    }

    /**
     * Runs a query whose fixed selection "query = ?" takes its value from selectionArgs; returns
     * null when no client exists or the remote call throws RemoteException, so callers must handle
     * a null cursor.
     */
    @Override
    public Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.value;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException unused) {
            return null;
        }
    }

    /**
     * Copies the left, top and right system window insets before applyInsets so it sees all three
     * at once; the bottom inset is not read, and insets are returned unchanged.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int left = insets.getSystemWindowInsetLeft();
        RewardBuilder builder = (RewardBuilder) value;
        builder.insetLeft = left;
        builder.insetTop = insets.getSystemWindowInsetTop();
        builder.insetRight = insets.getSystemWindowInsetRight();
        builder.applyInsets();
        return insets;
    }

    /**
     * Fails the pending task with the message; logMessage completes the same source instead, and
     * once one of them has settled it a second call throws IllegalStateException.
     */
    @Override
    public void onError(String str) {
        Exception exc = new Exception(str);
        ((TaskCompletionSource) this.value).setException(exc);
    }

    /**
     * On success, persists and caches the token, schedules its refresh and notifies listeners; a
     * failed task leaves all state untouched.
     */
    @Override
    public Object then(Task session) {
        boolean successful = session.isSuccessful();
        if (successful) {
            JwtToken token = (JwtToken) session.getResult();
            AppCheckTokenManager manager = (AppCheckTokenManager) value;
            u7.d_2 storage = manager.storage;
            Objects.requireNonNull(storage);
            boolean isJwt = token instanceof JwtToken;
            SharedPreferences preferences = (SharedPreferences) storage.O;
            String tokenType = "DEFAULT_APP_CHECK_TOKEN";
            String serialized = null;
            SharedPreferences.Editor edit = preferences.edit();
            // A token object is stored as JSON with token, receivedAt and expiresIn; if building
            // the JSON throws, serialized stays null and null is written under the key.
            if (isJwt) {
                Objects.requireNonNull(token);
                try {
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("token", token.token);
                    jSONObject.put("receivedAt", token.receivedAtMillis);
                    jSONObject.put("expiresIn", token.expiresInMillis);
                    serialized = jSONObject.toString();
                } catch (JSONException e) {
                    e.getMessage();
                }
                edit.putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", serialized);
            } else {
                edit.putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", token.token);
                tokenType = "UNKNOWN_APP_CHECK_TOKEN";
            }
            edit.putString("com.google.firebase.appcheck.TOKEN_TYPE", tokenType).apply();
            manager.cachedToken = token;
            TokenRefreshController controller = manager.refreshManager;
            Objects.requireNonNull(controller);
            JwtToken parsed = isJwt ? token : JwtToken.parse(token.token);
            // Refresh halfway through the token's lifetime plus five minutes, but at least a minute before expiry.
            controller.expirationTime = parsed.receivedAtMillis + (long) (parsed.expiresInMillis * 0.5) + 300000L;
            // Example: received at 0 with a one-hour life (3,600,000 ms) gives 0 + 1,800,000 +
            // 300,000 = 2,100,000, inside the lifetime; a 400,000 ms life gives 500,000, past
            // expiry, so it becomes 340,000.
            if (controller.expirationTime > parsed.receivedAtMillis + parsed.expiresInMillis) {
                controller.expirationTime = (parsed.receivedAtMillis + parsed.expiresInMillis) - 60000;
            }
            // The delay is relative to now, so a refresh time already passed gives a zero or
            // negative delay.
            if (controller.shouldScheduleRefresh()) {
                TokenRefreshScheduler scheduler = controller.scheduler;
                long expirationTime = controller.expirationTime;
                Objects.requireNonNull(controller.lock);
                scheduler.scheduleRefresh(expirationTime - System.currentTimeMillis());
            }
            Iterator it = manager.tokenListeners.iterator();
            if (it.hasNext()) {
                it.next();
                throw null;
            }
            AppCheckToken result = AppCheckToken.fromJwt(token);
            // Each listener is called through its own executor with the public token form built
            // from the cached token.
            for (ListenerEntry entry : (ArrayList<ListenerEntry>) manager.listeners) {
                entry.executor.execute(new TaskRunnable(11, entry.listener, result));
            }
        }
        return session;
    }

    @Override
    public void onFailure(Exception exc) {
        // Only RequestException failures reschedule; other exceptions are ignored here.
        if (exc instanceof RequestException) {
            Logger logger = RefreshState.LOG;
            logger.log("Failure to refresh token; scheduling refresh after failure");
            RefreshState state = (RefreshState) ((zx) this.value).Q;
            int delay = (int) state.delaySeconds;
            // Back off by doubling the delay, holding at 960 seconds and restarting from 30 otherwise.
            long nextDelay = 30;
            // Example: delays go 30, 60, 120, 240, 480, 960 and then stay at 960; a value outside
            // that chain, such as 0 or 45, restarts at 30.
            if (delay == 30 || delay == 60 || delay == 120 || delay == 240 || delay == 480) {
                long current = state.delaySeconds;
                nextDelay = current + current;
            } else if (delay == 960) {
                nextDelay = 960;
            }
            state.delaySeconds = nextDelay;
            long currentTimeMillis = System.currentTimeMillis();
            state.nextRefreshAt = (state.delaySeconds * 1000) + currentTimeMillis;
            logger.log("Scheduling refresh for " + state.nextRefreshAt);
            state.handler.postDelayed(state.refreshTask, state.delaySeconds * 1000);
        }
    }

    public Set getUnmodifiableSet() {
        Set unmodifiableSet;

        // Locks the set so the wrapper is made while no writer holding the same lock is
        // mid-change; the result is a live read-only view, so iterating it later also needs that
        // lock.
        Set set = (HashSet) this.value;
        synchronized (set) {
            unmodifiableSet = Collections.unmodifiableSet((HashSet) this.value);
        }
        return unmodifiableSet;
    }

    /**
     * Blocks the calling thread until the crash task has run on the sender's worker; holding the
     * sender lock makes concurrent crashes report one at a time, and errors from waiting are
     * dropped.
     */
    public void onUncaughtException(FetchCallback callback, Thread thread, Throwable throwable) {
        Task task;
        QuizSessionSender sender = (QuizSessionSender) this.value;
        synchronized (sender) {
            Objects.toString(throwable);
            thread.getName();
            long currentTimeMillis = System.currentTimeMillis();
            task = sender.worker.submit(new CrashTask(sender, currentTimeMillis, throwable, thread, callback));
            try {
                TaskUtils.await(task);
            } catch (Exception unused) {
            }
        }
    }

    /**
     * Both state callbacks forward unchanged to the wrapped StateHandler.
     */
    @Override
    public void onTimeout() {
        ((StateHandler) this.value).onTimeout();
    }

    @Override
    public void onTrimLevel(int level) {
        ((StateHandler) this.value).onTrimLevel(level);
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.value;
        // Acts only when the behaviour allows swiping this view; otherwise returns false so the
        // action counts as not handled.
        if (behavior.canSwipeDismissView(view)) {
            WeakHashMap map = (WeakHashMap) LibraryAccess.get(null, ViewCompat.class, "sViewPropertyAnimatorMap");
            boolean rtl = true;
            if (view.getLayoutDirection() != 1) {
                rtl = false;
            }
            int direction = (Integer) LibraryAccess.get(behavior, SwipeDismissBehavior.class, "swipeDirection");
            int width = view.getWidth();
            // Direction 0 in RTL or 1 in LTR moves the view left by its width, every other case
            // moves it right; a 300-pixel view with direction 1 in LTR is offset by -300.
            if ((direction == 0 && rtl) || (direction == 1 && !rtl)) {
                width = -width;
            }
            ViewCompat.offsetLeftAndRight(view, width);
            // The view turns fully transparent at once, without animation, before the listener is
            // told of the dismissal.
            view.setAlpha(0.0f);
            OnDismissListener listener = behavior.getListener();
            if (listener != null) {
                listener.onDismiss(view);
            }
            return true;
        }
        return false;
    }

    /**
     * These getters read straight from the wrapped ContentInfo and need type 11.
     */
    @Override
    public int getFlags() {
        return ((ContentInfo) this.value).getFlags();
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.value).getSource();
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo) this.value).getClip();
    }

    @Override
    public AdapterWrapper getWrapperForGlobalType(int viewType) {
        // value maps each global view type to its wrappers; the first in the list is returned, and
        // a missing or empty list throws IllegalArgumentException naming the type.
        List list = (List) ((SparseArray) value).get(viewType);
        if (list == null || list.isEmpty()) {
            throw new IllegalArgumentException("Cannot find the wrapper for global view type " + viewType);
        }
        return (AdapterWrapper) list.get(0);
    }

    /**
     * Chooses the product by tag: 17 passes a Config through and rejects null, 21 wraps the
     * provided store, 26 builds a scope from the component's parent, and any other tag, for
     * example 5, wraps the provided Application in a new ApplicationModule.
     */
    @Override
    public Object provideInstance() {
        int type = this.type;
        if (type == 17) {
            Config config = (Config) ((ConfigProvider) value).provideInstance();
            if (config == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            return config;
        }
        if (type != 21) {
            if (type != 26) {
                Application application = (Application) ((InstanceProvider) this.value).provideInstance();
                return new ApplicationModule(application);
            }
            return new ComponentScope((Component) ((Component) this.value).parent);
        } else {
            Object store = ((StoreProvider) value).provideInstance();

            return new StoreWrapper((KeyValueStore) store);
        }
    }

    @Override
    public String toString() {
        int type = this.type;
        // Only type 11 prints its ContentInfo as ContentInfoCompat{...}; other types keep Object's
        // default form.
        if (type != 11) {
            return super.toString();
        }
        StringBuilder sb = new StringBuilder("ContentInfoCompat{");
        sb.append(this.value);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Completes the shared source successfully with the message text.
     */
    @Override
    public void logMessage(String message) {
        ((TaskCompletionSource) value).setResult(message);
    }
}
