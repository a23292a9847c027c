// Stand-in for an ads SDK internal (unserved ads SDK): a component made from the app context, a collaborator and the executor it runs on.
package app.providers;

import android.content.Context;

import com.google.android.gms.internal.ads.fd;
import com.google.android.gms.internal.ads.wl;

/** What ServiceFactory id 0 builds. */
public final class ContextExecutorTask {
    public final Context context;
    public final wl source;
    public final fd executor;

    public ContextExecutorTask(Context context, wl source, fd executor) {
        this.context = context;
        this.source = source;
        this.executor = executor;
    }
}
