// Stand-in for the data transport's Uploader (not served): records each upload attempt per context.
package transport;

import java.util.ArrayList;
import java.util.List;

public final class Uploader {
    /** The contexts an upload was attempted for, with the attempt number, in order. */
    public final List<Object[]> attempts = new ArrayList<>();

    public synchronized void logAndUpdateState(TransportContext context, int attemptNumber) {
        attempts.add(new Object[]{context, attemptNumber});
    }
}
