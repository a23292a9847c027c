// Stand-in for an ads SDK internal (unserved ads SDK): the ad listener interface that crosses a binder (IAdListener).
package app.ads.callbacks;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface RemoteAdListener extends IInterface {
    void onAdOpened();

    void onAdClicked();

    void onAdClosed();

    void onAdLoaded();

    void onAdImpression();

    void onAdLeftApplication();

    void onAdCompleted();

    void onAdFailedToShow(zze error);

    void onAdFailedToLoad(int errorCode);
}
