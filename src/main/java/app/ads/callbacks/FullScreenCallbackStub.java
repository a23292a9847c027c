/*
 * Decodes incoming IFullScreenContentCallback calls and turns them into FullScreenContentCallback
 * calls on the wrapped RewardCallbackAdapter. N3 accepts codes 1 to 5 with an empty no-exception
 * reply and returns false for any other code.
 */
package app.ads.callbacks;

import android.os.Parcel;

import app.ads.RewardCallbackAdapter;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.t5;
import com.google.android.gms.internal.ads.u5;

public final class FullScreenCallbackStub extends t5 implements FullScreenListener {

    public final FullScreenContentCallback callback;

    public FullScreenCallbackStub(RewardCallbackAdapter callback) {
        super("com.google.android.gms.ads.internal.client.IFullScreenContentCallback");
        this.callback = callback;
    }

    @Override
    public final boolean N3(int code, Parcel in, Parcel out) {
        switch (code) {
            case 1:
                // Code 1 carries the error, which is rebuilt with zze.CREATOR before the callback
                // runs.
                zze error = (zze) u5.a(in, zze.CREATOR);
                u5.b(in);
                onAdFailedToShow(error);
                break;
            case 2:
                onAdDismissed();
                break;
            case 3:
                onAdShown();
                break;
            case 4:
            case 5:
                break;
            default:
                return false;
        }

        out.writeNoException();
        return true;
    }

    @Override
    public final void onAdPaused() {
    }

    @Override
    public final void onAdDismissed() {
        // Each callback method does nothing when the adapter is null, so a stub built with null
        // still acknowledges every accepted code.
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }

    @Override
    public final void onAdFailedToShow(zze error) {
        if (callback != null) {
            // The adapter receives the result of error.j(), not the zze itself.
            callback.onAdFailedToShowFullScreenContent(error.j());
        }
    }

    @Override
    public final void onAdShown() {
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
    }

    @Override
    public final void onAdInteraction() {
    }
}
