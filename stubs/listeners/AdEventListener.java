// Stand-in for an ads SDK internal (unserved ads SDK): the ad listener base class: every event does nothing unless overridden.
package listeners;

public abstract class AdEventListener {
    public void onAdDismissed() {
    }

    public void onAdFailedToShow(LoadError error) {
    }

    public void onAdShown() {
    }

    public void onAdImpression() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClicked() {
    }
}
