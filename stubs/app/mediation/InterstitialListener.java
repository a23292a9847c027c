// Stand-in for the ads SDK's mediation interstitial listener (unserved ads SDK).
package app.mediation;

public interface InterstitialListener {
}
