// Stand-in for the ads SDK's network logger (unserved ads SDK): logs requests and responses when Ads debug logging is on.
package adslog;

import android.util.Log;

import java.net.HttpURLConnection;

import chat.ChatBotHolder;

public final class NetworkLogger {
    public static boolean isDebugEnabled() {
        return Log.isLoggable(adslog.Log.TAG, Log.DEBUG);
    }

    public void logRequest(HttpURLConnection connection, byte[] body) {
        if (isDebugEnabled()) {
            Log.d(adslog.Log.TAG, "onNetworkRequest " + connection.getRequestMethod() + " " + connection.getURL()
                    + " (" + (body == null ? 0 : body.length) + " bytes)");
        }
    }

    public void logResponse(HttpURLConnection connection, int responseCode) {
        if (isDebugEnabled()) {
            Log.d(adslog.Log.TAG, "onNetworkResponse " + connection.getURL() + " " + responseCode);
        }
    }

    public void logEvent(String name, ChatBotHolder payload) {
        if (isDebugEnabled()) {
            Log.d(adslog.Log.TAG, name + " " + payload.value);
        }
    }
}
