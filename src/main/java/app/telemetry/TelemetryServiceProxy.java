/*
 * Thin binder proxy for the telemetry service, passing the binder, descriptor and code straight to
 * s5_2.
 */
package app.telemetry;

import android.os.IBinder;

import com.google.android.gms.internal.ads.s5_2;

public final class TelemetryServiceProxy extends s5_2 {
    public TelemetryServiceProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
