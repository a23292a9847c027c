/*
 * Writes a value out through a delegate, as raw bytes, or as text, and hands back the stored value
 * on every read, whatever source is passed.
 */
package content.data;

import javax.activation.UnsupportedDataTypeException;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

public final class ObjectContentHandler implements DataContentHandler {
    public String mimeType;
    public Object value;
    public DataContentHandler delegate;

    @Override
    public final void writeTo(Object object, String mimeType, OutputStream outputStream) throws IOException {
        DataContentHandler handler = this.delegate;
        if (handler != null) {
            handler.writeTo(object, mimeType, outputStream);
        } else if (object instanceof byte[]) {
            outputStream.write((byte[]) object);
        } else if (object instanceof String) {
            // Encodes with the platform default charset; flushing pushes the buffered chars to
            // outputStream without closing the caller's stream.
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(outputStream);
            outputStreamWriter.write((String) object);
            outputStreamWriter.flush();
        } else {
            // The message names the mimeType field, not the mimeType argument.
            throw new UnsupportedDataTypeException("no object DCH for MIME type " + this.mimeType);
        }
    }


    @Override
    public final Object readFrom(DataSource dSource) {
        return this.value;
    }
}
