// Stand-in for the measurement SDK's app description sent with service calls (unserved play-services-measurement).
package com.google.android.gms.measurement.internal;

/** The app a call is made for: its package and whether consent data goes with it. */
public final class zzq {
    public final String packageName;
    public final boolean withConsent;

    public zzq(String packageName, boolean withConsent) {
        this.packageName = packageName;
        this.withConsent = withConsent;
    }
}
