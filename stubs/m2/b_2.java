// Stand-in for a transport-runtime internal (unserved Firebase datatransport): a persisted event: id a, context b, event c.
package m2;

import f2.h_2;
import f2.i_2;

public final class b_2 {
    public final long a;
    public final i_2 b;
    public final h_2 c;

    public b_2(long id, i_2 context, h_2 event) {
        this.a = id;
        this.b = context;
        this.c = event;
    }
}
