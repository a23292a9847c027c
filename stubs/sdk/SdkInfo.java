// Stand-in for the consent SDK's SDK info message (unserved UMP consent SDK).
package sdk;

public final class SdkInfo {
    public final int kind;
    public String version;

    public SdkInfo(int kind) {
        this.kind = kind;
    }
}
