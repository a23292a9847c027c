/*
 * Lazily builds one shared PackageManagerWrapper on first request and returns that same instance
 * afterwards. Creation and reads are guarded by a lock on the singleton.
 */
package app.helper;

import com.google.android.gms.common.wrappers.PackageManagerWrapper;

import android.content.Context;

public final class HelperHolder {
    public static final HelperHolder instance;
    public PackageManagerWrapper helper = null;

    static {
        instance = new HelperHolder();
    }

    public static PackageManagerWrapper getHelper(Context context) {
        HelperHolder holder = instance;
        synchronized (holder) {
            if (holder.helper == null) {
                // The application context is preferred so the cached wrapper does not hold on to
                // an Activity; the context given on later calls is ignored.
                Context ctx = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                holder.helper = new PackageManagerWrapper(ctx);
            }
            return holder.helper;
        }
    }
}
