/*
 * Contract for writing an object as bytes to a stream and reading an object back from a
 * DataSource.
 */
package content.data;

import java.io.IOException;
import java.io.OutputStream;

public interface DataContentHandler {
    void writeTo(Object obj, String mimeType, OutputStream outputStream) throws IOException;
    Object readFrom(DataSource dataSource) throws IOException;
}
