// Stand-in for Firebase Authentication's user type (not served); the fields live on internal.zzx.
package com.google.firebase.auth;

public abstract class FirebaseUser {
}
