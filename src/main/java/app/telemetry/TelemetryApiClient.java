/*
 * Declares the client telemetry Api entry and a GoogleApi subclass built on it. The static block
 * creates a client key and pairs it with a ClientConverter under the name "ClientTelemetry.API".
 */
package app.telemetry;

import com.google.android.gms.common.api.GoogleApi;

import shape.CompositeProvider;

import android.content.Context;

import com.google.android.gms.common.api.Api;

import android.app.Activity;

public final class TelemetryApiClient extends GoogleApi {
    public static final Api API;

    static {
        Api.ClientKey compositeProvider = new Api.ClientKey();
        API = new Api("ClientTelemetry.API", new converter.ClientConverter(2), compositeProvider);
    }

    /**
     * activityHost is accepted but not passed on; the remaining arguments go to GoogleApi
     * unchanged.
     */
    public TelemetryApiClient(Context context, Activity activityHost, Api snapshot, Api.ApiOptions connectionCallbacks, GoogleApi.Settings connectionFailedListener) {
        super(context, snapshot, connectionCallbacks, connectionFailedListener);
    }
}
