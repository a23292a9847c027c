// Stand-in for Firebase Authentication's user details (not served): O uid, Q display name, S email.
package com.google.firebase.auth.internal;

public class zzt {
    public final String O;
    public final String Q;
    public final String S;

    public zzt(String uid, String displayName, String email) {
        this.O = uid;
        this.Q = displayName;
        this.S = email;
    }
}
