// Stand-in for a provider of Play Integrity's dependency injection that gives a fixed instance (unserved play-integrity), under the minified name the app's files use.
package k4;

import android.content.Context;

/** Provides the context it was made with. */
public final class n_2 implements a_2 {
    public final Context context;
    public final int kind;

    public n_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object zza_3() {
        return context;
    }
}
