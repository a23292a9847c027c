// Stand-in for the ads SDK's logging holder (unserved ads SDK): its shared logger.
package adutil;

import com.google.android.gms.internal.ads.Fk;

public final class AdLog {
    public static final Fk logger = new Fk();

    private AdLog() {
    }
}
