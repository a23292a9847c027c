// Stand-in for an ads SDK internal (unserved ads SDK): the base of a binder's receiving side; each transaction goes to N3.
package com.google.android.gms.internal.ads;


import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class t5 extends Binder implements IInterface {
    public t5(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** Handles one transaction; false for a code it does not know. */
    public abstract boolean N3(int code, Parcel in, Parcel out) throws RemoteException;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return N3(code, data, reply);
    }
}
