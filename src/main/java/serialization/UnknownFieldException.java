/*
 * Serialization failure for a field that cannot be matched, described by index or by message.
 */
package serialization;

import kotlinx.serialization.SerializationException;

public class UnknownFieldException extends SerializationException {
    public UnknownFieldException(int i) {
        // For example, index 7 gives "An unknown field for index 7".
        super("An unknown field for index " + i);
    }

    public UnknownFieldException(String message) {
        super(message);
    }
}
