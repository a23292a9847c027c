// Stand-in for the ads SDK's wrapper that hands a listener to its remote ad manager (unserved ads SDK).
package ads;

import com.google.android.gms.internal.ads.Pk;

public final class ListenerWrapper {
    public final Pk listener;

    public ListenerWrapper(Pk listener) {
        this.listener = listener;
    }
}
