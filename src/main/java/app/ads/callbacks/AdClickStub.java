/*
 * Receives incoming calls for the click-listener descriptor and turns code 1 into a call on the
 * wrapped AdClickHandler. N3 returns false for every other code, so those calls are left
 * unhandled.
 */
package app.ads.callbacks;

import android.os.Parcel;

import com.google.android.gms.internal.ads.t5;

public final class AdClickStub extends t5 implements AdClickListener {

    public final AdClickHandler listener;

    public AdClickStub(AdClickHandler listener) {
        super("com.google.android.gms.ads.internal.client.IAdClickListener");
        this.listener = listener;
    }

    @Override
    public final boolean N3(int code, Parcel in, Parcel out) {
        if (code == 1) {
            onAdClicked();
            out.writeNoException();
            return true;
        }
        return false;
    }

    @Override
    public final void onAdClicked() {
        listener.onAdClicked();
    }
}
