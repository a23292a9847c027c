/*
 * Exposes the androidx measurement API to Java-style callers by returning ListenableFutures. Each
 * call that returns one starts a coroutine with async on Dispatchers.Default in a freshly made
 * CoroutineScope. It passes one of the a_2, b_2 or c_2 coroutine bodies, along with this wrapper
 * and the arguments, then converts the resulting Deferred with
 * CoroutineAdapterKt.asListenableFuture. The coroutine's result or failure is reported through
 * that future.
 */
package app.measurement;

import androidx.privacysandbox.ads.adservices.measurement.DeletionRequest;
import androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest;
import androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest;

import kotlin.jvm.internal.Intrinsics;

import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.net.Uri;
import android.view.InputEvent;

public final class MeasurementManager {

    /**
     * Wrapped androidx manager, set once in the constructor.
     */
    public final androidx.privacysandbox.ads.adservices.measurement.MeasurementManager manager;

    public MeasurementManager(androidx.privacysandbox.ads.adservices.measurement.MeasurementManager measurementImpl) {
        this.manager = measurementImpl;
    }

    public com.google.common.util.concurrent.ListenableFuture deleteRegistrations(DeletionRequest deletionRequest) {
        Intrinsics.checkNotNullParameter(deletionRequest, "deletionRequest");
        throw null;
    }

    public com.google.common.util.concurrent.ListenableFuture getMeasurementApiStatus() {
        // A new scope for each call ties the coroutine to no shared lifecycle;
        // EmptyCoroutineContext adds nothing to the Default dispatcher, and CoroutineStart.DEFAULT
        // schedules the body right away.
        return CoroutineAdapterKt.asListenableFuture(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new a_2(this, null)), "Deferred.asListenableFuture");
    }

    public com.google.common.util.concurrent.ListenableFuture registerSource(Uri uri, InputEvent inputEvent) {
        // A null uri fails here with the parameter named attributionSource; inputEvent isn't
        // checked and may be passed on as null.
        Intrinsics.checkNotNullParameter(uri, "attributionSource");
        return CoroutineAdapterKt.asListenableFuture(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new b_2(this, uri, inputEvent, null)), "Deferred.asListenableFuture");
    }

    public com.google.common.util.concurrent.ListenableFuture registerTrigger(Uri uri) {
        // Same pattern as registerSource, with the trigger uri as the only argument.
        Intrinsics.checkNotNullParameter(uri, "trigger");
        return CoroutineAdapterKt.asListenableFuture(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new c_2(this, uri, null)), "Deferred.asListenableFuture");
    }

    public com.google.common.util.concurrent.ListenableFuture registerWebSource(WebSourceRegistrationRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        throw null;
    }

    public com.google.common.util.concurrent.ListenableFuture registerWebTrigger(WebTriggerRegistrationRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        throw null;
    }
}
