// Stand-in for an ads SDK internal (unserved ads SDK): the video controller of an ad, holding its current delegate.
package playback;

import app.ads.callbacks.PlaybackDelegate;

public class PlaybackController {
    private PlaybackDelegate delegate;

    public void setDelegate(PlaybackDelegate delegate) {
        this.delegate = delegate;
    }
}
