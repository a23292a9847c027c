/*
 * Two consent kinds with their bundle keys; ORDERED fixes their character positions in policy
 * strings.
 */
package app.measurement.task;

public enum ConsentType {
    AD_STORAGE("ad_storage"),
    ANALYTICS_STORAGE("analytics_storage");

    public static final ConsentType[] ORDERED = { AD_STORAGE, ANALYTICS_STORAGE };

    public final String value;

    ConsentType(String value) {
        this.value = value;
    }
}
