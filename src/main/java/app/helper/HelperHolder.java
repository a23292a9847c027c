package app.helper;

import bindings.InvalidInstallerBinding;

import android.content.Context;

public final class HelperHolder {
    public static final HelperHolder instance;
    public InvalidInstallerBinding helper = null;

    static {
        instance = new HelperHolder();
    }

    public static InvalidInstallerBinding getHelper(Context context) {
        HelperHolder holder = instance;
        // Locking on the shared instance ensures only one helper is ever created.
        synchronized (holder) {
            if (holder.helper == null) {
                // The application context is preferred, so the cached helper does not keep a
                // short-lived context alive.
                Context ctx = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                holder.helper = new InvalidInstallerBinding(ctx, 17);
            }
            return holder.helper;
        }
    }
}
