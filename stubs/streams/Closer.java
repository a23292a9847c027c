// Stand-in for the ads SDK's quiet close (unserved ads SDK).
package streams;

import java.io.Closeable;
import java.io.IOException;

public final class Closer {
    private Closer() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
