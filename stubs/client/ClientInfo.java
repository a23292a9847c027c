// Stand-in for the consent SDK's client info message (unserved UMP consent SDK).
package client;

public final class ClientInfo {
    public final int kind;
    public int platform;
    public int sdkVersion;
    public String model;

    public ClientInfo(int kind) {
        this.kind = kind;
    }
}
