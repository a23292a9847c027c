// Stand-in for the measurement SDK's in-app service entry (unserved play-services-measurement).
package com.google.android.gms.measurement.internal;

import app.measurement.task.AppMeasurementRuntime;

/** The entry the measurement client calls into; O is the runtime it serves, once set up. */
public final class AppMeasurementDynamiteService {
    public volatile AppMeasurementRuntime O;
}
