/*
 * Binds to the Google Play services app set ID service: the GmsClient base class uses the start
 * action and descriptor returned here to connect, requires at least the minimum APK version, and
 * turns the returned binder into an interface through createServiceInterface.
 */
package appset;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

import com.google.android.gms.appset.zze;

import com.google.android.gms.common.internal.GmsClient;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

import com.google.android.gms.common.internal.ClientSettings;

public final class AppSetServiceClient extends GmsClient {
    public AppSetServiceClient(Context context, Looper looper, int serviceId, ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, serviceId, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }

    @Override
    public final int getMinApkVersion() {
        return 212800000;
    }

    /**
     * A null binder yields null; a binder whose local interface in this process is already an
     * AppSetServiceProxy is reused, and any other binder is wrapped in a new proxy.
     */
    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        AppSetServiceProxy appSetServiceProxy;
        if (iBinder == null) {
            appSetServiceProxy = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.appset.internal.IAppSetService");
            if (queryLocalInterface instanceof AppSetServiceProxy) {
                appSetServiceProxy = (AppSetServiceProxy) queryLocalInterface;
            } else {
                appSetServiceProxy = new AppSetServiceProxy(iBinder);
            }
        }
        return appSetServiceProxy;
    }

    @Override
    public final Feature[] getApiFeatures() {
        return zze.zzb;
    }

    @Override
    public final String getServiceDescriptor() {
        // Must equal the descriptor passed to queryLocalInterface so that local lookups match.
        return "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.appset.service.START";
    }

    @Override
    public final boolean usesClientTelemetry() {
        // Opts this client into the client telemetry that GmsClient supports.
        return true;
    }
}
