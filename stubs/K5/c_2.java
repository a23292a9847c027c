// Stand-in for two steps of unserved Firebase SDK parts, under the minified name the app's files use: kind 4 is Firebase App Check's token-received step, kind 21 a provider of Play Integrity's dependency injection.
package K5;

import app.appcheck.internal.AppCheckTokenManager;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import libversion.ObjectHolder;

/**
 * Kind 4 (owner: the AppCheckTokenManager): a fetched token is stored, scheduled for refresh and
 * handed to the listeners (as ObjectHolder kind 0 does), then answered. Kind 21 (owner: a
 * k4.a_2 provider): provides the value of the provider it wraps.
 */
public final class c_2 implements SuccessContinuation, k4.a_2 {
    public final Object owner;
    public final int kind;

    public c_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Task then(Object token) {
        Task result = Tasks.forResult(token);
        new ObjectHolder((AppCheckTokenManager) owner, 0).then(result);
        return result;
    }

    @Override
    public Object zza_3() {
        return ((k4.a_2) owner).zza_3();
    }
}
