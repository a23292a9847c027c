/*
 * Packs many small callback and helper roles into one class: kind names the role, and primary and
 * secondary hold the objects that role works on. Constructors fill those two fields for a kind,
 * and each method casts them to the types its role expects. Calling a method meant for another
 * kind therefore fails with a cast or null-pointer exception. For example, kind 13 tracks a
 * WorkManager Operation, kind 4 loads an extractor and kind 17 pads a CardView.
 */
package app.ads.callbacks;

import shape.LibraryAccess;
import android.graphics.Rect;
import android.os.Parcel;

import androidx.cardview.widget.CardView;
import androidx.work.Operation;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.android.gms.internal.ads.Eg;
import com.google.android.gms.internal.ads.Os;
import com.google.android.gms.internal.ads.Tl;
import com.google.android.gms.internal.ads.Yo;
import com.google.android.gms.internal.ads.gd;
import com.google.android.gms.internal.ads.hm;
import com.google.android.gms.internal.ads.s5_2;
import com.google.android.gms.internal.ads.u5;
import com.google.android.gms.internal.ads.y7_2;
import com.google.android.gms.internal.ads.yx;
import com.google.android.gms.internal.ads.z7_2;

import app.tasks.SessionBridge;
import config.AppSettings;
import config.SettingsNode;
import downloads.DownloadRequest;
import events.EventSink;
import json.JsonEscaper;
import listeners.RequestSettings;
import processing.EventDispatcher;
import processing.EventProcessor;
import prompts.DeleteFilePromptBinding;
import records.EventRecord;
import sessions.Session;
import sessions.SessionHandle;
import sessions.SessionListener;
import settings.SettingsState;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import okio.Buffer;
import okio.ByteString;
import okio.Options;

public final class DispatchHolder implements SessionListener, yx, Os, Operation, EventSink, com.google.android.gms.tasks.OnCompleteListener {

    public static DispatchHolder instance;

    public final int kind;
    public Object primary;
    public Object secondary;

    /**
     * Kind 13 starts with a MutableLiveData, a pending SettableFuture and the state IN_PROGRESS.
     * Every other kind, including the kind 0 singleton, gets a plain Object and a RequestSettings
     * over an empty list.
     */
    public DispatchHolder(int kind) {
        switch (this.kind = kind) {
            case 13:
                this.primary = new androidx.lifecycle.MutableLiveData();
                this.secondary = SettableFuture.create();
                registerListener(Operation.IN_PROGRESS);
                break;
            default:
                this.primary = new Object();
                this.secondary = new RequestSettings(new ArrayList());
                new ArrayList();
                break;
        }
    }

    public DispatchHolder(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * The arguments land crosswise: callback goes into secondary and threadName into primary.
     */
    public DispatchHolder(int kind, Object callback, Object threadName, boolean flag) {
        this.kind = kind;
        this.secondary = callback;
        this.primary = threadName;
    }

    /**
     * Both fields stay null, so any method that reads them throws unless they are assigned first.
     */
    public DispatchHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    public DispatchHolder(CardView secondary) {
        this.kind = 17;
        this.secondary = secondary;
    }

    /**
     * Kind 4: the flag turns true after a failed class lookup, and from then on createExtractor
     * returns null without retrying.
     */
    public DispatchHolder(com.google.android.gms.internal.ads.T_2 handler) {
        this.kind = 4;
        this.primary = handler;
        this.secondary = new AtomicBoolean(false);
    }

    public DispatchHolder(y7_2 transformation) {
        this.kind = 5;
        this.secondary = transformation;
        this.primary = new HashMap();
    }

    /** Kind 3: the API call's task is done, so its completion source leaves the connection's open calls. */
    @Override
    public void onComplete(com.google.android.gms.tasks.Task task) {
        ((Map) ((binding.DeleteFilePromptBinding) this.secondary).taskListeners).remove(this.primary);
    }

    public static DispatchHolder toJsonArray(String... strings) {
        ByteString[] holders;
        try {
            holders = new ByteString[strings.length];
            // One buffer serves all the strings, and readByteString(size) drains it, so each
            // string starts with an empty buffer.
            Buffer data = new Buffer();
            for (int i = 0; i < strings.length; ++i) {

                // Writes the string quoted and escaped, then keeps its bytes after the opening quote.
                String str = strings[i];
                String[] buffer = JsonEscaper.ESCAPES;
                data.writeByte(34);

                int length = str.length();
                int start = 0;
                // start marks the first character not yet written, so each run of unescaped
                // characters goes out in one writeUtf8 call when an escape or the end is reached.
                for (int index = 0; index < length; index++) {
                    char c = str.charAt(index);
                    String found;

                    // A null ESCAPES entry means the ASCII character needs no escaping.
                    if (c < 128) {
                        found = buffer[c];
                        if (found == null) {
                            continue;
                        }
                    } else if (c == '\u2028') {
                        found = "\\u2028";
                    } else {
                        if (c != '\u2029') {
                            continue;
                        }
                        found = "\\u2029";
                    }
                    if (start < index) {
                        data.writeUtf8(str, start, index);
                    }
                    data.writeUtf8(found);
                    start = index + 1;
                }

                if (start < length) {
                    data.writeUtf8(str, start, length);
                }
                data.writeByte(34);
                data.readByte();
                holders[i] = data.readByteString(data.size());
            }
            return new DispatchHolder(1, strings.clone(), Options.of(holders));
        }
        catch (IOException e) {
            // The buffer lives in memory and holds just the bytes written to it, so an IOException
            // is treated as impossible.
            throw new AssertionError(e);
        }
    }

    private final void ignoreFailure(Throwable throwable) {
    }

    /**
     * The null check and the read both run under the class lock, so concurrent first calls share
     * one instance.
     */
    public static DispatchHolder getInstance() {
        DispatchHolder result;
        synchronized (DispatchHolder.class) {
            if (instance == null) {
                instance = new DispatchHolder(0);
            }
            result = DispatchHolder.instance;
        }
        return result;
    }

    public AppSettings getAppSettings() {
        AppSettings settings = null;
        SettingsState state = (SettingsState) this.secondary;
        // Returns null unless the state in secondary is active.
        if (state.active) {
            settings = state.node.appSettings;
        }
        return settings;
    }

    @Override
    public final void onAppEvent(String name, String data) {
        // A null name yields a null record, which still goes to the processor.
        EventRecord appEvent = name != null ? EventRecord.of(name, data) : null;
        List list = ((EventProcessor) this.primary).process(appEvent);
        EventDispatcher bridge = (EventDispatcher) ((SessionBridge) this.secondary).delegate;
        bridge.dispatch(list);
    }

    /**
     * Kind 13 only: every state is posted to the LiveData. SUCCESS completes the future with that
     * state, FAILURE completes it with the failure's throwable, and IN_PROGRESS leaves it pending.
     * postValue delivers later on the main thread, so several quick posts may show only the last
     * one.
     */
    public void registerListener(Operation.State listener) {
        ((androidx.lifecycle.MutableLiveData) this.primary).postValue(listener);
        boolean completed = listener instanceof Operation.State.SUCCESS;
        SettableFuture future = (SettableFuture) this.secondary;
        if (completed) {
            future.set((Operation.State.SUCCESS) listener);
        } else if (listener instanceof Operation.State.FAILURE) {
            future.setException(((Operation.State.FAILURE) listener).getThrowable());
        }
    }

    /**
     * Sets mShadowBounds to the insets, then passes access$001 each inset plus the matching side
     * of mContentPadding; a left inset of 4 with a content padding left of 8 gives 12.
     */
    public void setPadding(int left, int top, int right, int bottom) {
        CardView cardView = (CardView) this.secondary;
        ((Rect) LibraryAccess.get(cardView, CardView.class, "mShadowBounds")).set(left, top, right, bottom);
        Rect rect = (Rect) LibraryAccess.get(cardView, CardView.class, "mContentPadding");
        LibraryAccess.call(null, CardView.class, "access$001", new Class<?>[]{CardView.class, int.class, int.class, int.class, int.class}, cardView, left + rect.left, top + rect.top, right + rect.right, bottom + rect.bottom);
    }

    /**
     * The new kind 16 holder keeps a fresh SettingsState in primary but this holder's state in
     * secondary, so its getAppSettings still reads the current state, not the new one.
     */
    public DispatchHolder withSettings(SettingsNode param, boolean left, boolean bottom) {
       return new DispatchHolder(16, new SettingsState(param, left, bottom), (SettingsState) this.secondary);
    }

    /**
     * Returns null both on the call whose lookup throws ClassNotFoundException and on every later
     * call; any other lookup error becomes a RuntimeException. Only the lookup runs under the
     * flag's lock, and newInstance with args runs outside it.
     */
    public com.google.android.gms.internal.ads.W_2 createExtractor(Object... args) {
        com.google.android.gms.internal.ads.W_2 extractor = null;
        Constructor create = null;
        Object value = this.secondary;
        AtomicBoolean flag = (AtomicBoolean) value;
        synchronized (flag) {
            if (((AtomicBoolean) this.secondary).get()) {
                return null;
            }

            try {
                com.google.android.gms.internal.ads.T_2 handler = (com.google.android.gms.internal.ads.T_2) this.primary;
                create = handler.zza();
            } catch (ClassNotFoundException e) {
                ((AtomicBoolean) this.secondary).set(true);
            } catch (Exception e) {
                throw new RuntimeException("Error instantiating extension", e);
            }

        }

        if (create == null) {
            extractor = null;
        } else {
            try {
                extractor = (com.google.android.gms.internal.ads.W_2) create.newInstance(args);
            } catch (Exception e) {
                throw new IllegalStateException("Unexpected error creating extractor", e);
            }
        }
        return  extractor;

    }

    @Override
    public final void h(Object param) {

        switch (this.kind) {
            default:
                Tl listener = (Tl) param;

                listener.a0 = true;
                ((hm) this.secondary).R.b((String) this.primary);

                break;
            // Kind 7 wraps another yx held in primary: it hands gd.e a task built from the
            // DownloadRequest in secondary, then forwards the result. zza(Throwable) does the same
            // for failures, so the task is handed off on both outcomes.
            case 7:
                Eg eg = (Eg) param;
                gd.e.execute(new com.google.android.gms.internal.ads.f_2((DownloadRequest) this.secondary, 23));
                ((yx) this.primary).h(eg);
                break;
        }


    }

    @Override
    public void removeEntry(Session session) {
        ((Map) ((DeleteFilePromptBinding) this.secondary).entries).remove((SessionHandle) this.primary);
    }

    /**
     * Requires primary to be a Yo and secondary to be a z7_2, or the casts throw.
     */
    @Override
    public void zza() {
        s5_2 remote = ((Yo) this.primary).c;
        Parcel out = remote.f0();
        u5.e(out, (z7_2) this.secondary);
        remote.Z2(1, out);
    }

    @Override
    public final void zza(Throwable throwable) {

        // Every kind except 7 drops the failure here.
        switch (this.kind) {
            case 7:
                break;
            default:
                return;
        }

        gd.e.execute(new com.google.android.gms.internal.ads.f_2((DownloadRequest) this.secondary, 23));
        ((yx) this.primary).zza(throwable);
    }

    /**
     * Kind 13 only, as is getResult.
     */
    @Override
    public androidx.lifecycle.LiveData<Operation.State> getState() {
        return (androidx.lifecycle.MutableLiveData) this.primary;
    }

    @Override
    public com.google.common.util.concurrent.ListenableFuture<Operation.State.SUCCESS> getResult() {
        return (SettableFuture) this.secondary;
    }
}
