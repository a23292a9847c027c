// Stand-in for Firebase Authentication's account request (not served): d the user, e and f the callbacks.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.firebase.auth.FirebaseUser;

public abstract class Z3_2 {
    public FirebaseUser d;
    public Object e;
    public Object f;
}
