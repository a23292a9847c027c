// Stand-in for an ads SDK internal (unserved ads SDK): the full-screen content callback interface that crosses a binder (IFullScreenContentCallback).
package app.ads.callbacks;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface FullScreenListener extends IInterface {
    void onAdPaused();

    void onAdDismissed();

    void onAdFailedToShow(zze error);

    void onAdShown();

    void onAdInteraction();
}
