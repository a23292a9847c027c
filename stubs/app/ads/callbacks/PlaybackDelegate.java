// Stand-in for an ads SDK internal (unserved ads SDK): the video controller delegate of an ad.
package app.ads.callbacks;

public interface PlaybackDelegate {
}
