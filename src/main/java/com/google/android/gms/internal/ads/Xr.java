// Stand-in for an ads SDK task class that R8 merged with small app-set and frame tasks (unserved ads SDK). Kind 14 answers an app set ID request of AdsController.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.UUID;

import appset.AdsController;
import appset.AppSetException;

public final class Xr implements Runnable {
    public final int kind;
    public final Object P;
    public final Object Q;

    public Xr(int kind, Object P, Object Q) {
        this.kind = kind;
        this.P = P;
        this.Q = Q;
    }

    public Xr(int kind, Object P, Object Q, boolean unused) {
        this(kind, P, Q);
    }

    @Override
    public void run() {
        switch (kind) {
            case 14: {
                // The app-scoped ID is made once and kept in AdsController's preferences file;
                // each answer also records when it was last used.
                Context context = (Context) ((AdsController) P).owner;
                TaskCompletionSource result = (TaskCompletionSource) Q;
                SharedPreferences preferences = AdsController.getPreferences(context);
                String id = preferences.getString("app_set_id", null);
                if (id == null) {
                    id = UUID.randomUUID().toString();
                    if (!preferences.edit().putString("app_set_id", id)
                            .putLong("app_set_id_creation_time", System.currentTimeMillis()).commit()) {
                        result.setException(new AppSetException("Failed to store the app set ID."));
                        return;
                    }
                }
                try {
                    AdsController.updateLastUsedTime(context);
                } catch (AppSetException e) {
                    result.setException(e);
                    return;
                }
                result.setResult(new AppSetIdInfo(id, AppSetIdInfo.SCOPE_APP));
                return;
            }
            default:
                throw new IllegalStateException("Xr kind " + kind);
        }
    }
}
