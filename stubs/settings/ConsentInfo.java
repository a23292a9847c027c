// Stand-in for the consent SDK's snapshot of the app's consent settings (unserved UMP consent SDK).
package settings;

public final class ConsentInfo {
    public boolean debugEnabled;
}
