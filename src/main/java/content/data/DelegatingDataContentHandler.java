/*
 * Forwards reads and writes to an optional delegate handler; without one, writing fails with
 * UnsupportedDataTypeException and reading returns the raw stream of the given source.
 */
package content.data;

import javax.activation.UnsupportedDataTypeException;

import java.io.IOException;
import java.io.OutputStream;

public final class DelegatingDataContentHandler implements DataContentHandler {

    public DataSource dataSource;

    public DataContentHandler delegate;

    @Override
    public final void writeTo(Object object, String mimeType, OutputStream outputStream) throws IOException {
        // dataSource must be set whenever delegate is null, since the error message reads its
        // content type.
        DataContentHandler dch = this.delegate;
        if (dch == null) {
            throw new UnsupportedDataTypeException("no DCH for content type " + dataSource.getContentType());
        }

        dch.writeTo(object, mimeType, outputStream);
    }


    @Override
    public final Object readFrom(DataSource dSource) throws IOException {
        if (this.delegate != null) {
            return this.delegate.readFrom(dSource);
        }

        return dSource.openStream();
    }
}
