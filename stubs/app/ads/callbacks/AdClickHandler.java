// Stand-in for an ads SDK internal (unserved ads SDK): the ad's click handler behind its click binder.
package app.ads.callbacks;

public interface AdClickHandler {
    void onAdClicked();
}
