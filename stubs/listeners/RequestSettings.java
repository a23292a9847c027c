// Stand-in for an ads SDK internal (unserved ads SDK): the request settings an event holder starts with.
package listeners;

import java.util.List;

public final class RequestSettings {
    public final List<Object> entries;

    public RequestSettings(List<Object> entries) {
        this.entries = entries;
    }
}
