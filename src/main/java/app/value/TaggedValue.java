/*
 * Immutable value pairing a kind tag with optional text. The text constructor sets kind 0, the
 * byte-array constructor sets kind 1 with null text, and the two-argument constructor takes both
 * as given.
 */
package app.value;

import java.util.Objects;

public final class TaggedValue {
    public final int kind;
    public final String text;

    public TaggedValue(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    public TaggedValue(String text) {
        this.text = text;
        this.kind = 0;
    }

    public TaggedValue(byte[] bytes) {
        // A null array throws NullPointerException before any field is set.
        Objects.requireNonNull(bytes);
        this.text = null;
        this.kind = 1;
    }
}
