/*
 * Base for several unrelated values that share one untyped data slot and an int tag chosen by the
 * constructor: a caller-given object such as a keyframe list, a zzbx (2), an Operation (4), an
 * AppMeasurementRuntime (5) or a ResultSupplier (8). Each method casts data to the one type it
 * needs, so calling a method that does not match what the constructor stored throws
 * ClassCastException. PointKeyframes and VariantKeyframes pass their keyframe list through the
 * (Object, int) constructor. Methods whose body is throw null raise NullPointerException unless a
 * subclass overrides them.
 */
package app.animation.keyframe;

import app.measurement.task.AppMeasurementRuntime;
import app.measurement.task.MeasurementTracker;
import app.measurement.task.ParcelableHolder;
import app.measurement.task.RequestHost;
import app.measurement.task.TaskRunner;

import messages.ProtoMessage;

import com.google.android.gms.common.internal.Preconditions;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.internal.ads.gd;
import com.google.android.gms.internal.gtm.zzbx;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLite;
import com.google.crypto.tink.shaded.protobuf.ByteString;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import results.ResultSupplier;

import operations.Operation;

import app.ads.callbacks.ProtoTarget;

import app.animation.Keyframe;

import callbacks.ResultCallback;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.jvm.internal.Intrinsics;

import sessions.SessionClock;

public abstract class ProtoAnimatableValue implements AnimatableValue, RequestHost {

    /**
     * Read only by toString, where 0 selects the keyframe list format.
     */
    public final int type;

    public Object data;

    public ProtoAnimatableValue() {
        this.type = 8;
        // The supplier is given this object and 15; createFeedback reads it back from data.
        this.data = new ResultSupplier(this, 15);
    }

    @Override
    public MeasurementTracker getTracker() {
        throw null;
    }

    @Override
    public ParcelableHolder getParcelableHolder() {
        throw null;
    }

    @Override
    public ResultCallback getCallback() {
        throw null;
    }

    @Override
    public TaskRunner getTaskRunner() {
        throw null;
    }

    @Override
    public List getKeyframes() {
        return (List) this.data;
    }

    @Override
    public Context getContext() {
        throw null;
    }

    @Override
    public boolean isSingleStatic() {
        List keyframes = (List) this.data;

        // An empty list counts as static, and so does one linear keyframe; two keyframes give
        // false even when both are linear.
        return keyframes.isEmpty() || (keyframes.size() == 1 && ((Keyframe) keyframes.get(0)).isLinear());
    }

    public void addCompatTemplate(Bundle bundle) {
        // getCompatTemplate throws NullPointerException unless it is overridden, so this works
        // only in a subclass that overrides it.
        bundle.putString("androidx.core.app.extra.COMPAT_TEMPLATE", getCompatTemplate());
    }

    public boolean isOperationReady() {
        Operation operation = (Operation) this.data;
        View view = operation.fragment.getView();
        // A fragment with no view is treated as visibility 0.
        int visibility = view != null ? SessionClock.getVisibility(view) : 0;
        int finalState = operation.finalState;

        // Ready when the two states match or neither is 2. For example, visibility 0 with final
        // state 1 is ready, but visibility 0 with final state 2 is not.
        return visibility == finalState || (visibility != 2 && finalState != 2);
    }

    public Map getExtraProperties() {
        return Collections.emptyMap();
    }

    public ListenableFuture createFeedback() {
        return gd.a.a((ResultSupplier) this.data);
    }

    public void releaseTrackers() {
        MeasurementTracker tracker = ((AppMeasurementRuntime) this.data).tracker;

        AppMeasurementRuntime.detach(tracker);
        tracker.release();
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 0:
                // An empty list gives an empty string rather than values=[].
                StringBuilder buffer = new StringBuilder();

                List keyframes = (List) this.data;

                if (!keyframes.isEmpty()) {
                    buffer.append("values=");
                    buffer.append(Arrays.toString(keyframes.toArray()));
                }

                return buffer.toString();
            default:
                return super.toString();
        }
    }

    public void apply(ProtoTarget target) { throw null; }

    public MessageLite mergeFrom(MessageLite message) { throw null; }

    public String getCompatTemplate() { throw null; }

    public MessageLite parseFrom(ByteString message) throws InvalidProtocolBufferException { throw null; }

    public void validate(MessageLite message) throws GeneralSecurityException { throw null; }

    public void clearState() { throw null; }

    /**
     * Leaves data null, so until data is assigned getKeyframes returns null, and isSingleStatic
     * and toString with type 0 throw NullPointerException.
     */
    public ProtoAnimatableValue(int type){
        this.type = type;
    }

    public ProtoAnimatableValue(zzbx zzbx) {
        super();
        this.type = 2;
        ProtoMessage callback = zzbx.zzd();
        ResultCallback callback1 = zzbx.zzr();
        // Both values read from zzbx must be non-null; otherwise checkNotNull throws
        // NullPointerException before data is set.
        Preconditions.checkNotNull(callback);
        List l = new ArrayList();
        Preconditions.checkNotNull(callback1);
        Map m = new HashMap();
        List l2 = new ArrayList();
        this.data = zzbx;
    }

    public ProtoAnimatableValue(Object obj0, int i) {
        this.type = i;
        this.data = obj0;
    }

    public ProtoAnimatableValue(Operation operation) {
        super();
        this.type = 4;
        Intrinsics.checkNotNullParameter(operation, "operation");
        this.data = operation;
    }

    public ProtoAnimatableValue(AppMeasurementRuntime appMeasurementRuntime) {
        // The null check runs before any field is assigned, so a null runtime never yields a
        // half-built object.
        Preconditions.checkNotNull(appMeasurementRuntime);
        this.type = 5;
        this.data = appMeasurementRuntime;
    }
}
