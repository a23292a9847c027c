// Stand-in for the ads SDK's LoadAdError (unserved ads SDK): why an ad request delivered no ad.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
