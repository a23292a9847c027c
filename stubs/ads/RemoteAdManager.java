// Stand-in for the ads SDK's remote ad manager (unserved ads SDK): keeps the listener it is given.
package ads;

import android.os.RemoteException;

public class RemoteAdManager {
    public ListenerWrapper listener;

    public void setListener(ListenerWrapper listener) throws RemoteException {
        this.listener = listener;
    }
}
