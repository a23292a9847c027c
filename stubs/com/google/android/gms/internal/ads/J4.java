// Stand-in for a network callback that R8 merged into the ads SDK internals (unserved ads SDK). Kind 2 keeps a WorkManager network tracker's state current.
package com.google.android.gms.internal.ads;


import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.ConstraintTracker;

public final class J4 extends ConnectivityManager.NetworkCallback {
    public final Object owner;
    public final int kind;

    public J4(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        if (kind == 2) {
            ((ConstraintTracker<NetworkState>) owner).setState(new NetworkState(
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET),
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED),
                    !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED),
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING)));
        }
    }

    @Override
    public void onLost(Network network) {
        // A lost network sets a constant disconnected state in this stub, unlike WorkManager,
        // which reads the active network's state again from ConnectivityManager.
        if (kind == 2) {
            ((ConstraintTracker<NetworkState>) owner).setState(new NetworkState(false, false, false, true));
        }
    }
}
