/*
 * Runs one of two requests from an AppMeasurementDynamiteService, chosen by kind. Kind 0 builds
 * app info through the runtime's service client and posts a ServiceCallTask that carries the
 * callback. Any other kind sends the callback a boolean taken from the runtime's enabled override.
 */
package app.measurement.task;

import com.google.android.gms.internal.measurement.K_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzq;

import services.ServiceCallTask;

public final class ServiceTask implements Runnable
{
    public final AppMeasurementDynamiteService service;
    public final K_2 callback;
    public final int kind;

    public ServiceTask(AppMeasurementDynamiteService service, K_2 callback, int kind) {
        this.kind = kind;
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                RemoteServiceClient client = this.service.O.serviceClient();
                // Both checks run before buildAppInfo and before anything is posted to the
                // service.
                client.verifyThread();
                client.verifyInitialized();
                zzq appInfo = client.buildAppInfo(false);
                client.runOnService(new ServiceCallTask(client, appInfo, this.callback, 20, false));
                return;
            default:
                AppMeasurementDynamiteService owner = this.service;
                EventSink sink = owner.O.eventSink;
                AppMeasurementRuntime.checkInitialized(sink);
                AppMeasurementRuntime runtime = owner.O;
                // A null override counts as false, so the callback receives true only when the
                // override is set and is true.
                sink.sendBoolean(this.callback, (runtime.enabledOverride != null) && runtime.enabledOverride.booleanValue());
                return;
        }
    }
}
