// Stand-in for an ads SDK internal (unserved ads SDK): its AdError implementation (code Q, message P, domain R), which R8 merged with the loader of a full-screen ad (e(callback)).
package com.google.android.gms.internal.ads;


import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.internal.client.zze;

public final class Eb extends AdError {
    public final int Q;
    public final Object P;
    public final Object R;
    private final Context context;
    private final Object request;

    public Eb(int code, String message, String domain) {
        super(code, message, domain);
        this.Q = code;
        this.P = message;
        this.R = domain;
        this.context = null;
        this.request = null;
    }

    public Eb(Context context, Object request) {
        super(0, null, null);
        this.Q = 0;
        this.P = null;
        this.R = null;
        this.context = context;
        this.request = request;
    }

    /** The error as a parcel. */
    public zze b() {
        return new zze(Q, (String) P, (String) R);
    }

    /** Loads a full-screen ad for the request and reports it to the callback. */
    public void e(Object callback) {
        uc.load(context, "full_screen", (AdLoadCallback) callback);
    }
}
