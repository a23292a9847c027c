/*
 * Describes a source of data by content type and name, and opens a stream over it.
 */
package content.data;

import java.io.IOException;
import java.io.InputStream;

public interface DataSource {
    String getContentType();

    InputStream openStream() throws IOException;

    String getName();
}
