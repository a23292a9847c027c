/*
 * Adapts one object to several unrelated callback roles, with an integer kind choosing how the
 * shared target field is read. Task success, failure and cancellation all count down a one-shot
 * latch, so a waiting thread is released on any outcome. Other methods cast the target to a
 * measurement service, context, runtime, toolbar layout or keyframe list. Callers must pair a
 * constructor with the methods that match the target it stores, since every method casts without
 * checking and a mismatch throws ClassCastException.
 */
package app.analytics;

import app.events.OnEventListener;

import com.airbnb.lottie.utils.Utils;
import shape.LibraryAccess;

import com.google.android.gms.common.wrappers.PackageManagerWrapper;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import android.graphics.Path;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import com.google.android.gms.internal.measurement.Q;
import com.google.android.gms.internal.measurement.c0_2;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;

import app.measurement.task.AppMeasurementContext;
import app.measurement.task.AppMeasurementRuntime;
import app.measurement.task.EventProcessor;

import app.helper.HelperHolder;

import app.providers.EventTask;

import com.airbnb.lottie.LottieLogger;

import com.airbnb.lottie.animation.content.TrimPathContent;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class MultiEventHandler implements OnSuccessListener, OnFailureListener, OnCanceledListener, OnApplyWindowInsetsListener {
    /**
     * Chooses the branch in logEvent (2 versus any other value) and, in the int-only constructor,
     * which container is created; the other methods ignore it.
     */
    public final int kind;
    /**
     * Held as Object and cast on each use; its real type depends on which constructor ran, and it
     * is fixed for the life of the instance.
     */
    public final Object target;

    public MultiEventHandler(int kind) {
        this.kind = kind;
        // Only kind 5 gets a list, for applyPathKeyframes; every other value, including unlisted
        // ones, gets a latch of count 1, so a single callback releases any waiter.
        switch (kind) {
            case 1:
            case 3:
            case 4:
            default:
                this.target = new CountDownLatch(1);
                break;
            case 5:
                this.target = new ArrayList();
                break;
        }
    }

    /**
     * Failure releases the latch exactly as success does, so a waiter cannot tell the outcomes
     * apart from the latch alone.
     */
    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception ex) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override // com.google.android.gms.tasks.OnCanceledListener
    public void onCanceled() {
        ((CountDownLatch) this.target).countDown();
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object unused) {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * Registers a listener at most once: the service's pending list is scanned under its own lock
     * for an equal listener, and only a new one is wrapped and recorded before any remote
     * registration is tried.
     */
    public void addListener(OnEventListener listener) {
        g0_2 service = (g0_2) this.target;
        service.getClass();
        ArrayList arrayList = service.e;
        c0_2 stub = null;
        synchronized (arrayList) {
            int i = 0;
            while (true) {
                // Reaching the end without a match means the listener is new; it is wrapped and
                // stored as a pair so later calls can find it by equality.
                if (i >= service.e.size()) {
                    stub = new c0_2(listener);
                    service.e.add(new Pair(listener, stub));
                    break;
                } else if (!listener.equals(((Pair) service.e.get(i)).first)) {
                    i++;
                } else {
                    // An equal listener is already recorded, so nothing is registered again.
                    return;
                }
            }
        }
        // The stub is registered after the lock is released, so the remote call is not made while
        // the list is held.
        if (service.i != null) {
            try {
                service.i.registerOnMeasurementEventListener(stub);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException unused) {
            }
        }
        // Direct registration unavailable or failed: queue it on the service instead
        service.b(new Q(service, stub, 2));
    }

    /**
     * Keeps the toolbar's stored insets in step with the window: they are kept only when the
     * layout fits system windows, otherwise null, and a layout pass is requested only when that
     * stored value changes. The system window insets are reported consumed in every case.
     */
    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.target;
        collapsingToolbarLayout.getClass();
        WeakHashMap weakHashMap = (WeakHashMap) LibraryAccess.get(null, ViewCompat.class, "sViewPropertyAnimatorMap");
        WindowInsetsCompat windowInsets2 = collapsingToolbarLayout.getFitsSystemWindows() ? windowInsets : null;
        if (!Objects.equals(LibraryAccess.get(collapsingToolbarLayout, CollapsingToolbarLayout.class, "lastInsets"), windowInsets2)) {
            LibraryAccess.set(collapsingToolbarLayout, CollapsingToolbarLayout.class, "lastInsets", windowInsets2);
            collapsingToolbarLayout.requestLayout();
        }
        return windowInsets.consumeSystemWindowInsets();
    }

    /**
     * Kind 2 treats the target as an event processor and accepts only an empty name, logging the
     * bundle as an error event with origin auto and the current time. Any other kind treats it as
     * a context, dropping the event with a log line when the name is empty and otherwise running
     * it on the task executor.
     */
    public void logEvent(String str, Bundle bundle) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 2:
                if (!TextUtils.isEmpty(str)) {
                    EventProcessor eventProcessor = (EventProcessor) obj;
                    eventProcessor.getClass();
                    throw new IllegalStateException("Unexpected call on client side");
                }
                EventProcessor eventProcessor2 = (EventProcessor) obj;
                ((AppMeasurementRuntime) eventProcessor2.runtime).clock.getClass();
                eventProcessor2.logInternal("auto", "_err", bundle, true, true, System.currentTimeMillis());
                return;
            default:
                // An empty name means no app id is known; if the runtime is also absent the event
                // is dropped without logging.
                if (TextUtils.isEmpty(str)) {
                    AppMeasurementContext appMeasurementContext = (AppMeasurementContext) obj;
                    AppMeasurementRuntime appMeasurementRuntime2 = appMeasurementContext.runtime;
                    if (appMeasurementRuntime2 != null) {
                        AppMeasurementRuntime.checkHolder(appMeasurementRuntime2.holder);
                        appMeasurementRuntime2.holder.logger.log("AppId not known when logging event", "_err");
                        return;
                    }
                    return;
                }
                ((AppMeasurementContext) obj).taskExecutor().execute(new EventTask(this, str, bundle, 23, false));
                return;
        }
    }

    /**
     * Returns true only when the Play Store package is found and its version code meets the fixed
     * minimum. A missing package manager wrapper or any exception, such as the package not being
     * installed, is logged as a warning and yields false.
     */
    public boolean isPlayStoreCompatible() {
        AppMeasurementRuntime appMeasurementRuntime = (AppMeasurementRuntime) this.target;
        try {
            PackageManagerWrapper helper = HelperHolder.getHelper(appMeasurementRuntime.context);
            if (helper == null) {
                AppMeasurementRuntime.checkHolder(appMeasurementRuntime.holder);
                appMeasurementRuntime.holder.warningLogger.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }
            return helper.getPackageInfo("com.android.vending", 128).versionCode >= 80837300;
        } catch (Exception e) {
            AppMeasurementRuntime.checkHolder(appMeasurementRuntime.holder);
            appMeasurementRuntime.holder.warningLogger.log("Failed to retrieve Play Store version for Install Referrer", e);
            return false;
        }
    }

    // Applies the keyframes to the path, last one first
    public void applyPathKeyframes(Path path) {
        ArrayList arrayList = (ArrayList) this.target;
        for (int i = arrayList.size() - 1; i >= 0; i--) {
            TrimPathContent keyframe = (TrimPathContent) arrayList.get(i);
            LottieLogger keyframeLogger = (LottieLogger) LibraryAccess.get(null, com.airbnb.lottie.utils.Logger.class, "INSTANCE");
            // Null or hidden entries are skipped and leave the path unchanged.
            if (keyframe != null && !keyframe.isHidden()) {
                // Start and end arrive as percentages and the offset in degrees, so they are
                // divided by 100 and 360 to give fractions; for example start 25, end 75, offset
                // 90 become 0.25, 0.75 and 0.25.
                Utils.applyTrimPathIfNeeded(path, ((FloatKeyframeAnimation) keyframe.getStart()).getFloatValue() / 100.0f, ((FloatKeyframeAnimation) keyframe.getEnd()).getFloatValue() / 100.0f, ((FloatKeyframeAnimation) keyframe.getOffset()).getFloatValue() / 360.0f);
            }
        }
    }

    /**
     * Stores any target unchanged; the caller must choose a kind that matches the object's type
     * before calling logEvent.
     */
    public MultiEventHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Uses kind 1 and keeps only the context's runtime, which is the target isPlayStoreCompatible
     * expects.
     */
    public MultiEventHandler(AppMeasurementContext appMeasurementContext) {
        this.kind = 1;
        this.target = appMeasurementContext.runtime;
    }
}
