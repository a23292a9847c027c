/*
 * Adds writing a value through an Encoder to Loader's decoding side.
 */
package serialization;

import kotlinx.serialization.encoding.Encoder;

public interface Codec extends Loader {
    void serialize(Encoder encoder, Object value);
}
