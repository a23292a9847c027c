/*
 * Output stream that stores nothing and only counts the bytes written to it, letting a caller
 * measure encoded output before writing it.
 */
package app.proto.encoding;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
    public long count;

    @Override
    public final void write(int b) {
        this.count++;
    }

    @Override
    public final void write(byte[] buffer) {
        this.count += buffer.length;
    }

    @Override
    public final void write(byte[] buffer, int offset, int length) {
        // The last check catches int overflow, such as offset 1 with length Integer.MAX_VALUE.
        if (offset >= 0 && offset <= buffer.length && length >= 0 && offset + length <= buffer.length && offset + length >= 0) {
            this.count += length;
            return;
        }
        throw new IndexOutOfBoundsException();
    }
}
