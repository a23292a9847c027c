package callbacks;

import java.io.Serializable;

/**
 * Told a logged value and its priority.
 */
public interface Callback {
    void log(int priority, Serializable value);
}
