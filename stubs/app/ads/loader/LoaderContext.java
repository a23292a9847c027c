// Stand-in for an ads SDK internal (unserved ads SDK): a loader's context, the app context with its collaborator.
package app.ads.loader;

import android.content.Context;

import com.google.android.gms.internal.ads.Cc;

/** What ServiceFactory id 15 builds. */
public final class LoaderContext {
    public final Context context;
    public final Cc source;

    public LoaderContext(Context context, Cc source) {
        this.context = context;
        this.source = source;
    }
}
