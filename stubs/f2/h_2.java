// Stand-in for a transport-runtime internal (unserved Firebase datatransport): an event: its transport name, payload and metadata; c() is a builder holding a copy.
package f2;

import java.util.HashMap;
import java.util.Map;

import Z4.b_2;

public final class h_2 {
    public final String transportName;
    public final byte[] payload;
    public final Map<String, String> metadata;

    public h_2(String transportName, byte[] payload, Map<String, String> metadata) {
        this.transportName = transportName;
        this.payload = payload;
        this.metadata = new HashMap<>(metadata);
    }

    public b_2 c() {
        return new b_2(transportName, payload, metadata);
    }
}
