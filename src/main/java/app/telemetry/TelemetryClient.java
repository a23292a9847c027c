/*
 * A Google Play services GmsClient bound to the client telemetry service. The framework calls
 * these overrides to locate the service by its start action, check the binder's descriptor and
 * wrap it in TelemetryServiceProxy. The descriptor string appears in both createServiceInterface
 * and getServiceDescriptor, so the two must stay identical.
 */
package app.telemetry;

import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;

import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

import com.google.android.gms.internal.base.zad;

public final class TelemetryClient extends GmsClient {
    public final TelemetryLoggingOptions options;

    public TelemetryClient(Context context, Looper looper, com.google.android.gms.common.internal.ClientSettings clientSettings, TelemetryLoggingOptions clientOptions, ConnectionCallbacks connectionSuccessListener, OnConnectionFailedListener connectFragment) {
        // The fixed integer is passed to GmsClient as-is; the options are kept for
        // getGetServiceRequestExtraArgs.
        super(context, looper, 270, clientSettings, connectionSuccessListener, connectFragment);
        this.options = clientOptions;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields no interface rather than a proxy around null.
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        // A same-process implementation of the right type is reused; any other binder, including a
        // remote one, gets a new proxy with the descriptor and code 3.
        return localInterface instanceof TelemetryServiceProxy ? (TelemetryServiceProxy) localInterface : new TelemetryServiceProxy(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 3);
    }

    @Override
    public final Feature[] getApiFeatures() {
        return zad.zab;
    }

    @Override
    public final Bundle getGetServiceRequestExtraArgs() {
        // Dereferences options, so a client built with null options throws here; the returned
        // bundle is always empty.
        this.options.getClass();
        return new Bundle();
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean getUseDynamicLookup() {
        return true;
    }
}
