// Stand-in for a Google Analytics / Tag Manager SDK internal (play-services-analytics, not served): the holder of a message and its result callback, zzd() and zzr().
package com.google.android.gms.internal.gtm;

import callbacks.ResultCallback;
import messages.ProtoMessage;

public final class zzbx {
    private final ProtoMessage message;
    private final ResultCallback callback;

    public zzbx(ProtoMessage message, ResultCallback callback) {
        this.message = message;
        this.callback = callback;
    }

    public ProtoMessage zzd() {
        return this.message;
    }

    public ResultCallback zzr() {
        return this.callback;
    }
}
