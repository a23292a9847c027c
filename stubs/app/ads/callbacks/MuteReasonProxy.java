// Stand-in for an ads SDK internal (unserved ads SDK): the sending side of IMuteThisAdReason: codes 1 and 2 answer the description and the reason id.
package app.ads.callbacks;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.s5_2;

public final class MuteReasonProxy extends s5_2 implements MuteReasonBinder {
    public MuteReasonProxy(IBinder remote, String descriptor, int code) {
        super(remote, descriptor, code);
    }

    private String ask(int code) {
        Parcel data = f0();
        Parcel reply = Parcel.obtain();
        try {
            a.transact(code, data, reply, 0);
            reply.readException();
            return reply.readString();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    @Override
    public String getDescription() {
        return ask(1);
    }

    @Override
    public String getReasonId() {
        return ask(2);
    }
}
