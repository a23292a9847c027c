// Stand-in for an ads SDK internal (unserved ads SDK): writes typed, length-prefixed frames to its message channel.
package frames;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class FrameWriter {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    /** The one callback told about this writer's channel; the last one set replaces the others. */
    public Object callback;

    private final OutputStream out;

    public FrameWriter(OutputStream out) {
        this.out = out;
    }

    /** Writes the frame type, the payload length (4 bytes, big-endian) and the payload. */
    public void writeFrame(byte type, byte[] payload) {
        try {
            this.out.write(type);
            int length = payload.length;
            this.out.write(new byte[]{(byte) (length >>> 24), (byte) (length >>> 16), (byte) (length >>> 8), (byte) length});
            this.out.write(payload);
            this.out.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
