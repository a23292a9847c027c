// Stand-in for an ads SDK internal (unserved ads SDK): the remote ad manager that hands out the ad's video controller delegate.
package app.ads.callbacks;

import android.os.RemoteException;

public interface RemoteAdManager {
    PlaybackDelegate getPlaybackDelegate() throws RemoteException;
}
