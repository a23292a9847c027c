// Stand-in for the ads SDK's background ad load (unserved ads SDK), under the minified name the app's files use.
package G2;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.Eb;

/** Kind 3: loads a full-screen ad for the request off the main thread and reports it to the callback. */
public final class b_2 implements Runnable {
    public final Context context;
    public final AdRequest request;
    public final AdLoadCallback callback;
    public final int kind;

    public b_2(Context context, AdRequest request, AdLoadCallback callback, int kind) {
        this.context = context;
        this.request = request;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        new Eb(context, request.a).e(callback);
    }
}
