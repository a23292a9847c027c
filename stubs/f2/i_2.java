// Stand-in for a transport-runtime internal (unserved Firebase datatransport): a transport context: backend name and priority c; b(priority) is the same context at another priority.
package f2;

import c2.c_2;

public final class i_2 {
    public final String a;
    public final c_2 c;

    public i_2(String backendName, c_2 priority) {
        this.a = backendName;
        this.c = priority;
    }

    public i_2 b(c_2 priority) {
        return new i_2(a, priority);
    }
}
