// Stand-in for Firebase Authentication's user implementation (not served): its details and app name.
package com.google.firebase.auth.internal;

import com.google.firebase.auth.FirebaseUser;

public class zzx extends FirebaseUser {
    /** uid, name and email. */
    public final zzt P;
    /** Name of the app the user belongs to. */
    public final String Q;

    public zzx(zzt info, String appName) {
        this.P = info;
        this.Q = appName;
    }
}
