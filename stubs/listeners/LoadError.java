// Stand-in for an ads SDK internal (unserved ads SDK): the error an ad listener is told of.
package listeners;

import com.google.android.gms.ads.AdError;

public class LoadError extends AdError {
    public LoadError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
