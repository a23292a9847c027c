/*
 * Forwards a single primitive or object value to ProtobufEncoder under the field set from outside,
 * passing skipDefault along. Every add first calls markEncoded. Floats and longs go through
 * encodeObject as boxed values; doubles and ints have their own calls. A boolean is sent as the
 * int 1 or 0.
 */
package app.proto.encoding;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

/**
 * The context a ValueEncoder writes its single value into: the value goes to the encoder under
 * field, skipping a default value when skipDefault is set. encoded turns true after the first
 * value; a second one in the same field is refused.
 */
public final class ProtobufValueEncoderContext implements ValueEncoderContext {
    /**
     * Receives every value; this context only tracks the field and the one-value rule.
     */
    public final ProtobufEncoder encoder;
    /**
     * Nothing in this class resets the flag, so whoever reuses the context has to clear it before
     * the next field.
     */
    public boolean encoded;
    /**
     * Must be set before any add; each value is written under it.
     */
    public FieldDescriptor field;
    /**
     * Passed unchanged to the encoder, which decides whether a default value is left out.
     */
    public boolean skipDefault;

    public ProtobufValueEncoderContext(ProtobufEncoder encoder) {
        this.encoder = encoder;
    }

    /**
     * Called before encoding, so even when the encoder throws, the flag stays set and a second
     * attempt in the same field is refused.
     */
    private void markEncoded() {
        if (encoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        encoded = true;
    }

    @Override
    public ValueEncoderContext add(String value) throws IOException {
        markEncoded();
        encoder.encodeObject(field, value, skipDefault);
        return this;
    }

    @Override
    public ValueEncoderContext add(float value) throws IOException {
        markEncoded();
        // Floats are boxed and handled by encodeObject, in the same way ProtobufEncoderBase
        // handles them.
        encoder.encodeObject(field, Float.valueOf(value), skipDefault);
        return this;
    }

    @Override
    public ValueEncoderContext add(double value) throws IOException {
        markEncoded();
        encoder.encodeDouble(field, value, skipDefault);
        return this;
    }

    @Override
    public ValueEncoderContext add(int value) throws IOException {
        markEncoded();
        encoder.encodeInt(field, value, skipDefault);
        return this;
    }

    @Override
    public ValueEncoderContext add(long value) throws IOException {
        markEncoded();
        // Longs are likewise boxed and go through encodeObject; only doubles and ints have their
        // own encoder calls.
        encoder.encodeObject(field, Long.valueOf(value), skipDefault);
        return this;
    }

    @Override
    public ValueEncoderContext add(boolean value) throws IOException {
        markEncoded();
        // true goes as 1 and false as 0, so with skipDefault set, false is treated as the int
        // default 0.
        encoder.encodeInt(field, value ? 1 : 0, skipDefault);
        return this;
    }

    @Override
    public ValueEncoderContext add(byte[] value) throws IOException {
        markEncoded();
        encoder.encodeObject(field, value, skipDefault);
        return this;
    }
}
