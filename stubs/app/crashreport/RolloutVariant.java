// Stand-in for a crash report model of Crashlytics (unserved Firebase Crashlytics): a rollout's variant.
package app.crashreport;

public final class RolloutVariant {
    public final String rolloutId;
    public final String variantId;

    public RolloutVariant(String rolloutId, String variantId) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
    }
}
