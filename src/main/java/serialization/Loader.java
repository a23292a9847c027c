/*
 * Declares decoding a value from a Decoder and exposing the SerialDescriptor used for it.
 */
package serialization;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public interface Loader {
    Object deserialize(Decoder decoder);

    SerialDescriptor getDescriptor();
}
