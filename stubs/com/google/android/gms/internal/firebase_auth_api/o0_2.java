// Stand-in for Firebase Authentication's account API (not served): b deletes the request's user, who
// must be the one signed in, and hands the outcome to the request's callback.
package com.google.android.gms.internal.firebase_auth_api;

import M4.g_2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

public class o0_2 {
    private final FirebaseAuth auth;

    public o0_2(FirebaseAuth auth) {
        this.auth = auth;
    }

    public Task b(Z3_2 request) {
        if (request.d == null || request.d != auth.f) {
            return Tasks.forException(new IllegalStateException("This operation requires a recent sign-in"));
        }
        if (request.e instanceof g_2) {
            ((g_2) request.e).onDeleted();
        }
        return Tasks.forResult(null);
    }
}
