package observers;

import java.io.Serializable;

/**
 * Told of an event: its code and its payload.
 */
public interface Observer {
    void onEvent(int code, Serializable payload);
}
