/*
 * Binder interface that reports ad readiness, failure, start and stop, and toggles audio.
 */
package app.ads.callbacks;

import android.os.IInterface;

public interface AdStateListener extends IInterface {

    void onAdReady();
    void onAdFailed();
    void onAdStarted();
    void onAdStopped();

    void setAudioEnabled(boolean enabled);
}
