// Stand-in for a transport-runtime internal (unserved Firebase datatransport): an event builder: b(name, value) adds metadata, g() builds.
package Z4;

import java.util.HashMap;
import java.util.Map;

import f2.h_2;

public final class b_2 {
    private final String transportName;
    private final byte[] payload;
    private final Map<String, String> metadata;

    public b_2(String transportName, byte[] payload, Map<String, String> metadata) {
        this.transportName = transportName;
        this.payload = payload;
        this.metadata = new HashMap<>(metadata);
    }

    public b_2 b(String name, String value) {
        metadata.put(name, value);
        return this;
    }

    public h_2 g() {
        return new h_2(transportName, payload, metadata);
    }
}
