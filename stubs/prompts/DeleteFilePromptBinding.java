// Stand-in for an ads SDK internal (unserved ads SDK): a registry of listener entries by handle (entries).
package prompts;

import java.util.HashMap;
import java.util.Map;

public class DeleteFilePromptBinding {
    public final Map<Object, Object> entries = new HashMap<>();
}
