/*
 * Reports a click by handing code 1 and the Parcel from f0 to Z2; AdClickStub treats code 1 as a
 * click.
 */
package app.ads.callbacks;

import android.os.IBinder;

import com.google.android.gms.internal.ads.s5_2;

public final class AdClickProxy extends s5_2 implements AdClickListener {

    public AdClickProxy(IBinder remote, String desc, int code) {
        super(remote, desc, code);
    }

    @Override
    public final void onAdClicked() {
        Z2(1, f0());
    }
}
