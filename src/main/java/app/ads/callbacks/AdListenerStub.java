/*
 * Decodes incoming IAdListener calls and hands each one to the abstract callback methods that a
 * subclass provides. Codes 1 to 9 are accepted and followed by an empty no-exception reply, while
 * any other code returns false so it stays unhandled.
 */
package app.ads.callbacks;

import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.t5;
import com.google.android.gms.internal.ads.u5;

public abstract class AdListenerStub extends t5 implements RemoteAdListener {

    public AdListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAdListener");
    }

    @Override
    public final boolean N3(int code, Parcel in, Parcel out) {
        switch (code) {
            case 1:
                onAdLoaded();
                break;
            case 2:
                // The int is read before the callback runs, from the position where
                // AdListenerProxy wrote it.
                int errorCode = in.readInt();
                u5.b(in);
                onAdFailedToLoad(errorCode);
                break;
            case 3:
                break;
            case 4:
                onAdClosed();
                break;
            case 5:
                onAdImpression();
                break;
            case 6:
                onAdLeftApplication();
                break;
            case 7:
                onAdClicked();
                break;
            case 8:
                // Rebuilds the zze error with its CREATOR from the data the proxy wrote for code
                // 8.
                zze error = (zze) u5.a(in, zze.CREATOR);
                u5.b(in);
                onAdFailedToShow(error);
                break;
            case 9:
                onAdCompleted();
                break;

            default:
                return false;
        }

        out.writeNoException();
        return true;
    }
}
