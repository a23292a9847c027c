// Stand-in for an ads SDK internal (unserved ads SDK): the base of a binder's sending side: f0() starts a request, Z2 sends it.
package com.google.android.gms.internal.ads;


import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class s5_2 implements IInterface {
    public final IBinder a;
    public final String b;

    public s5_2(IBinder remote, String descriptor, int unused) {
        this.a = remote;
        this.b = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return a;
    }

    /** A request parcel that starts with this interface's token. */
    public final Parcel f0() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(b);
        return data;
    }

    /** Sends the request and reads the reply's exception header; both parcels are recycled. */
    public final void Z2(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            a.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
