// Stand-in for the Firebase Realtime Database's compound write in its persistence layer (unserved).
package paths;

import java.util.Map;

public final class MergeWrite {
    public final Map<String, Object> values;

    public MergeWrite(Map<String, Object> values) {
        this.values = values;
    }
}
