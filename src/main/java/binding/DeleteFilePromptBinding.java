package binding;

import java.util.Collections;
import java.util.Map;
import java.util.HashMap;

/**
 * The calls still open on a connection: pending results in listeners and task completion sources
 * in taskListeners, each with the flag it was registered with.
 */
public final class DeleteFilePromptBinding {
    public final Map listeners = Collections.synchronizedMap(new HashMap());
    public final Map taskListeners = Collections.synchronizedMap(new HashMap());
}
