// Stand-in for an ads SDK internal (unserved ads SDK): the ad view that owns a video controller and, once attached, a remote ad manager.
package app.ads.callbacks;

import playback.PlaybackController;

public class AdViewHost {
    public final PlaybackController playbackController = new PlaybackController();
    public RemoteAdManager adManager;
}
