// Stand-in for Firebase Authentication's delete-user request (not served).
package com.google.android.gms.internal.firebase_auth_api;

public class K3_2 extends Z3_2 {
    public final int kind;

    public K3_2(int kind) {
        this.kind = kind;
    }
}
