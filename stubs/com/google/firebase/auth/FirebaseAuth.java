// Stand-in for Firebase Authentication (not served): keeps the signed-in user of this process, signs in
// only from the Google ID token of a sign-in the user made, signs out and deletes that user.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.google.android.gms.internal.firebase_auth_api.o0_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.internal.zzt;
import com.google.firebase.auth.internal.zzx;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public class FirebaseAuth {

    /** Told of every sign-in and sign-out. */
    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    private static FirebaseAuth instance;

    /** The signed-in user, or null. */
    public FirebaseUser f;
    /** Registered auth-state listeners. */
    public final List<AuthStateListener> d = new CopyOnWriteArrayList<>();
    /** Runs listener notifications on the main thread. */
    public final Executor n = command -> new Handler(Looper.getMainLooper()).post(command);
    /** Account operations (user deletion). */
    public final o0_2 e = new o0_2(this);

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** One auth per process here, whatever the app. */
    public static FirebaseAuth getInstance(FirebaseApp app) {
        return getInstance();
    }

    public FirebaseUser getCurrentUser() {
        return f;
    }

    /**
     * Signs in with the Google ID token of a one-tap sign-in: the user is the token's subject, with the
     * token's name and email. A token that is not a JWT with a subject fails the task.
     */
    public Task c(GoogleAuthCredential credential) {
        try {
            String[] parts = credential.idToken.split("\\.");
            if (parts.length < 2) {
                throw new IllegalArgumentException("The supplied auth credential is malformed");
            }
            byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            JSONObject claims = new JSONObject(new String(payload, StandardCharsets.UTF_8));
            String uid = claims.optString("sub", "");
            if (uid.isEmpty()) {
                throw new IllegalArgumentException("The supplied auth credential has no subject");
            }
            zzt info = new zzt(uid, claims.optString("name", null), claims.optString("email", null));
            zzx user = new zzx(info, "[DEFAULT]");
            f = user;
            notifyListeners();
            return Tasks.forResult(user);
        } catch (Exception ex) {
            return Tasks.forException(ex);
        }
    }

    public void signOut() {
        if (f != null) {
            f = null;
            notifyListeners();
        }
    }

    private void notifyListeners() {
        for (AuthStateListener listener : d) {
            n.execute(() -> listener.onAuthStateChanged(this));
        }
    }
}
