/*
 * Sends each ad lifecycle event over the IAdListener descriptor. Every method takes a Parcel from
 * f0, adds any argument, and passes a fixed code to Z2. The codes must stay in step with
 * AdListenerStub's switch: for example, loaded is 1, closed is 4 and completed is 9.
 */
package app.ads.callbacks;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.s5_2;
import com.google.android.gms.internal.ads.u5;

public final class AdListenerProxy extends s5_2 implements RemoteAdListener {

    public AdListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IAdListener", 0);
    }

    @Override
    public final void onAdOpened() {
        Parcel out = f0();
        Z2(3, out);
    }

    @Override
    public final void onAdClicked() {
        Parcel out = f0();
        Z2(7, out);
    }

    @Override
    public final void onAdClosed() {
        Parcel out = f0();
        Z2(4, out);
    }

    @Override
    public final void onAdLoaded() {
        Parcel out = f0();
        Z2(1, out);
    }

    @Override
    public final void onAdImpression() {
        Parcel out = f0();
        Z2(5, out);
    }

    @Override
    public final void onAdLeftApplication() {
        Parcel out = f0();
        Z2(6, out);
    }

    @Override
    public final void onAdCompleted() {
        Parcel out = f0();
        Z2(9, out);
    }

    /**
     * Code 8 carries the error object written by u5.c, and AdListenerStub reads it back with
     * zze.CREATOR.
     */
    @Override
    public final void onAdFailedToShow(zze error) {
        Parcel out = f0();
        u5.c(out, error);
        Z2(8, out);
    }

    /**
     * Code 2 carries only the int code, which the stub reads back with readInt.
     */
    @Override
    public final void onAdFailedToLoad(int errorCode) {
        Parcel out = f0();
        out.writeInt(errorCode);
        Z2(2, out);
    }
}
