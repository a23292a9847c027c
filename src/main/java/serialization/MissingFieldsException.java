/*
 * Serialization failure that keeps the list of missing fields next to its message and optional
 * cause.
 */
package serialization;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.SerializationException;

import java.util.ArrayList;
import java.util.List;

public final class MissingFieldsException extends SerializationException {
    public final List missingFields;

    public MissingFieldsException(ArrayList arrayList, String message, MissingFieldsException cause) {
        super(message, cause);
        // Runs after the superclass constructor, so a null list throws there; the caller's list
        // itself is stored.
        Intrinsics.checkNotNullParameter(arrayList, "missingFields");
        this.missingFields = arrayList;
    }
}
