package app.telemetry;

import com.google.android.gms.common.api.GoogleApi;

import shape.CompositeProvider;

import android.content.Context;

import com.google.android.gms.common.api.Api;

import host.ActivityHost;

public final class TelemetryApiClient extends GoogleApi {
    /**
     * Built once when the class loads and shared by every client, so its name, converter and
     * provider must not vary between instances.
     */
    public static final Api API;

    static {
        CompositeProvider compositeProvider = new CompositeProvider(11);
        API = new Api("ClientTelemetry.API", new converter.ClientConverter(2), compositeProvider);
    }

    public TelemetryApiClient(Context context, ActivityHost activityHost, Api snapshot, api.ConnectionCallbacks connectionCallbacks, api.ConnectionFailedListener connectionFailedListener) {
        super(context, activityHost, snapshot, connectionCallbacks, connectionFailedListener);
    }
}
