/*
 * Relays full-screen ad events to whatever AdEventListener is in delegate, and drops any event
 * that arrives while no delegate is set. The null check and the call both run inside lock, so they
 * see the same value as long as writers also take lock. Failure-to-show and impression events
 * first refresh the owner's playback controller.
 */
package app.ads.callbacks;

import android.os.RemoteException;

import listeners.AdEventListener;
import listeners.LoadError;
import adslog.Log;
import playback.PlaybackController;

public final class ForwardingFullScreenCallback extends AdEventListener {
    public AdEventListener delegate;
    public final AdViewHost owner;
    public final Object lock = new Object();

    public ForwardingFullScreenCallback(AdViewHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdDismissed() {
        synchronized (lock) {
            if (delegate != null) {
                delegate.onAdDismissed();
            }
        }
    }

    @Override
    public final void onAdFailedToShow(LoadError adError) {
        // The controller receives null when the owner has no ad manager or when the remote call
        // throws a RemoteException, which is logged. In those cases setDelegate is still called,
        // with null.
        PlaybackDelegate delegate = null;

        AdViewHost owner = this.owner;
        PlaybackController c = owner.playbackController;
        RemoteAdManager fullScreenCallback = owner.adManager;
        if (fullScreenCallback != null) {
            try {
                delegate = fullScreenCallback.getPlaybackDelegate();
            } catch (RemoteException e) {
                Log.warn("#007 Could not call remote method.", e);
            }
        }
        c.setDelegate(delegate);

        synchronized (lock) {
            if (this.delegate != null) {
                this.delegate.onAdFailedToShow(adError);
            }
        }
    }

    @Override
    public final void onAdShown() {
        synchronized (lock) {
            if (delegate != null) {
                delegate.onAdShown();
            }
        }
    }

    @Override
    public final void onAdImpression() {
        // Applies the same refresh as onAdFailedToShow, done before the impression is forwarded.
        PlaybackDelegate delegate = null;

        AdViewHost owner = this.owner;
        PlaybackController c = owner.playbackController;
        RemoteAdManager fullScreenCallback = owner.adManager;
        if (fullScreenCallback != null) {
            try {
                delegate = fullScreenCallback.getPlaybackDelegate();
            } catch (RemoteException e) {
                Log.warn("#007 Could not call remote method.", e);
            }
        }
        c.setDelegate(delegate);

        synchronized (lock) {
            if (this.delegate != null) {
                this.delegate.onAdImpression();
            }
        }
    }

    @Override
    public final void onAdLeftApplication() {
        synchronized (lock) {
            if (delegate != null) {
                delegate.onAdLeftApplication();
            }
        }
    }

    @Override
    public final void onAdClicked() {
        synchronized (lock) {
            if (delegate != null) {
                delegate.onAdClicked();
            }
        }
    }
}
