package app.telemetry;

import api.PacketBase;

import shape.CompositeProvider;

import android.content.Context;

import q1.Snapshot;

import host.ActivityHost;

public final class TelemetryApiClient extends PacketBase {
    /**
     * Built once when the class loads and shared by every client, so its name, converter and
     * provider must not vary between instances.
     */
    public static final Snapshot API;

    static {
        CompositeProvider compositeProvider = new CompositeProvider(11);
        API = new Snapshot("ClientTelemetry.API", new converter.ClientConverter(2), compositeProvider);
    }

    public TelemetryApiClient(Context context, ActivityHost activityHost, Snapshot snapshot, api.ConnectionCallbacks connectionCallbacks, api.ConnectionFailedListener connectionFailedListener) {
        super(context, activityHost, snapshot, connectionCallbacks, connectionFailedListener);
    }
}
