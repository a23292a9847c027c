// Stand-in for the ads SDK's connection setup (unserved ads SDK).
package adsutil;

import android.content.Context;

import java.net.HttpURLConnection;

public class AdsService {
    public static final int TIMEOUT_MILLIS = 60000;

    /** Timeouts, no automatic redirects (the caller follows them) and the SDK's user agent. */
    public void configureConnection(Context context, String sdkVersion, HttpURLConnection connection, int mode) {
        connection.setConnectTimeout(TIMEOUT_MILLIS);
        connection.setReadTimeout(TIMEOUT_MILLIS);
        connection.setInstanceFollowRedirects(false);
        connection.setUseCaches(false);
        connection.setRequestProperty("User-Agent", "Ads/" + sdkVersion + " (Android)");
    }
}
