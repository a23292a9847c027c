/*
 * Client builder registered with a Google Play services Api. When the API connects, buildClient
 * creates a TelemetryClient from the context, looper, client settings and callbacks it is given.
 */
package converter;

import android.content.Context;
import android.os.Looper;

import app.telemetry.TelemetryClient;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

/** Kind 2: builds the client of the client-telemetry service for TelemetryApiClient.API. */
public final class ClientConverter extends Api.AbstractClientBuilder {
    public final int kind;

    public ClientConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Object options, ConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
        // The options object must be TelemetryLoggingOptions, or this cast throws a
        // ClassCastException.
        return new TelemetryClient(context, looper, settings, (TelemetryLoggingOptions) options, callbacks, listener);
    }
}
