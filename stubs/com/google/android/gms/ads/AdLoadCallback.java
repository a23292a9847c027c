// Stand-in for the ads SDK's AdLoadCallback (unserved ads SDK): told once whether a request delivered an ad.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
