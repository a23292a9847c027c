package storage;

import android.content.Context;

/** The application context a store is opened with (core.AppUtils.getDatabaseInstance). */
public final class ContextStore {
    public final Context context;

    public ContextStore(Context context) {
        this.context = context;
    }
}
