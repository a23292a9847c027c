/*
 * Sets up App Check token state for one FirebaseApp: a SharedPreferences store named after the
 * app's persistence key, a TokenRefreshController that hooks into background changes, and a token
 * restored from that store. The stored type string picks the decoder: DEFAULT_APP_CHECK_TOKEN
 * holds JSON with token, receivedAt and expiresIn, while UNKNOWN_APP_CHECK_TOKEN holds a raw JWT
 * read by JwtToken.parse. a() runs the provider's task chain on the provider's executor and hands
 * the last step to the main thread.
 */
package app.appcheck.internal;

import com.google.android.gms.common.internal.Preconditions;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

public final class AppCheckTokenManager implements K4.a_2 {


    /**
     * Token restored at construction; it stays null when nothing is stored or the stored data
     * can't be decoded.
     */
    public JwtToken cachedToken;
    public final com.google.firebase.FirebaseApp firebaseApp;
    public final C5.b_2 publisher;

    public final ArrayList listeners;
    public final ArrayList tokenListeners;
    public final u7.d_2 storage;
    /**
     * Not assigned in the constructor; a() reads it and its S executor, so it must be set before
     * a() is called.
     */
    public app.download.ClozeBinding tokenProvider;
    public final TokenRefreshController refreshManager;
    public final B5.f_2 clock;

    public AppCheckTokenManager(com.google.firebase.FirebaseApp firebaseApp, C5.b_2 appCheckProvider) {
        ArrayList arrayList = new ArrayList();
        this.listeners = arrayList;
        this.tokenListeners = new ArrayList();
        Preconditions.checkNotNull(firebaseApp);
        Preconditions.checkNotNull(appCheckProvider);
        this.firebaseApp = firebaseApp;
        this.publisher = appCheckProvider;
        firebaseApp.getApplicationContext();
        String string = firebaseApp.getPersistenceKey();
        u7.d_2 storage = new u7.d_2();
        Context context = firebaseApp.getApplicationContext();
        Preconditions.checkNotNull(context);
        Preconditions.checkNotEmpty(string);
        // Keyed by persistence key so that separate FirebaseApp instances keep separate stores; an
        // empty key has already failed checkNotEmpty.
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.firebase.appcheck.store." + string, 0);
        storage.O = sharedPreferences;
        this.storage = storage;
        firebaseApp.getApplicationContext();
        // The controller registers a background-state listener while it is built, so that hook is
        // live from construction on.
        this.refreshManager = new TokenRefreshController(context, this);
        this.clock = new B5.f_2(7);

        JwtToken storedToken = null;

        String string2 = sharedPreferences.getString("com.google.firebase.appcheck.TOKEN_TYPE", null);
        String string3 = sharedPreferences.getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null);
        // Restoring needs both the type and the payload; if either is missing, nothing is read or
        // cleared.
        if (string2 != null && string3 != null) {
            try {
                if (string2 == null) {
                    throw new NullPointerException("Name is null");
                }
                int tokenType;
                if (string2.equals("DEFAULT_APP_CHECK_TOKEN")) {
                    tokenType = 1;
                } else {
                    if (!string2.equals("UNKNOWN_APP_CHECK_TOKEN")) {
                        throw new IllegalArgumentException(
                                "No enum constant com.google.firebase.appcheck.internal.StorageHelper.TokenType."
                                        .concat(string2));
                    }
                    tokenType = 2;
                }
                // DEFAULT gives ordinal 0 (JSON payload) and UNKNOWN gives 1 (raw JWT).
                int ordinal = tokenType - 1;
                if (ordinal == 0) {
                    try {
                        JSONObject jsonObject = new JSONObject(string3);
                        String token = jsonObject.getString("token");
                        long receivedAt = jsonObject.getLong("receivedAt");
                        long expiresIn = jsonObject.getLong("expiresIn");
                        storedToken = new JwtToken(expiresIn, receivedAt, token);
                    } catch (JSONException jSONException) {
                        jSONException.getMessage();
                    }
                } else if (ordinal == 1) {
                    storedToken = JwtToken.parse(string3);
                }

            } catch (IllegalArgumentException e) {
                // Reached for an unknown type name, and also when JwtToken's checkNotEmpty rejects
                // an empty token string; both stored keys are then removed, so the next
                // construction finds nothing to restore.
                e.getMessage();
                sharedPreferences.edit().remove("com.google.firebase.appcheck.APP_CHECK_TOKEN").remove("com.google.firebase.appcheck.TOKEN_TYPE").apply();
            }
        }
        this.cachedToken = storedToken;
    }

    /**
     * Each onSuccessTask step runs only if the one before it succeeded; a failure anywhere skips
     * the rest and fails the returned Task.
     */
    public final Task a() {
        app.download.ClozeBinding provider = this.tokenProvider;
        L4.c_2 task = new L4.c_2(1, provider, new Q4.d_2(7));
        return com.google.android.gms.tasks.Tasks.call((ExecutorService) provider.S, task).onSuccessTask(new L4.b_2(provider, 1)).onSuccessTask(new L4.b_2(provider, 0)).onSuccessTask(new app.ads.ObjectAdapter(8)).onSuccessTask(TaskExecutors.MAIN_THREAD, new K5.c_2(this, 4));
    }
}
