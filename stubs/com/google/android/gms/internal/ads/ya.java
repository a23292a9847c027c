// Stand-in for an ads SDK internal (unserved ads SDK): its remote mediation listener.
package com.google.android.gms.internal.ads;


import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public interface ya {
    void c() throws RemoteException;

    void n() throws RemoteException;

    void o1(zze error) throws RemoteException;

    void a1(int errorCode, String message) throws RemoteException;

    void y(int errorCode) throws RemoteException;
}
