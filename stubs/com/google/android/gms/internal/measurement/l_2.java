// Stand-in for a value of the measurement SDK's expression evaluator (unserved play-services-measurement), under the minified name the app's files use.
package com.google.android.gms.internal.measurement;

import java.util.LinkedHashMap;
import java.util.Map;

/** An object value: named members; u sets one. */
public final class l_2 implements o_2 {
    public final Map<String, o_2> members = new LinkedHashMap<>();

    public void u(String name, o_2 value) {
        if (value == null) {
            members.remove(name);
        } else {
            members.put(name, value);
        }
    }

    @Override
    public Boolean f() {
        return Boolean.TRUE;
    }

    @Override
    public String toString() {
        return "[object Object]";
    }
}
