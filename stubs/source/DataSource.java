// Stand-in for the ads SDK's request executor interface (unserved ads SDK).
package source;

import com.google.android.gms.internal.ads.km;

public interface DataSource {
    Object executeRequest(Object request) throws km;
}
