// Stand-in for an ads SDK internal (unserved ads SDK): the video controller of an ad, holding its current delegate.
package playback;

import app.ads.callbacks.PlaybackDelegate;

public class PlaybackController {
    private final Object lock = new Object();
    private PlaybackDelegate delegate;

    public void setDelegate(PlaybackDelegate delegate) {
        synchronized (lock) {
            this.delegate = delegate;
        }
    }

    public PlaybackDelegate getDelegate() {
        synchronized (lock) {
            return delegate;
        }
    }
}
