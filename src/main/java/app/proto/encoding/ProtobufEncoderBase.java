package app.proto.encoding;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * The parts of ObjectEncoderContext that ProtobufEncoder writes through its FieldDescriptor forms:
 * a field given by name is the descriptor of that name, a float goes as a boxed value. Protobuf
 * has no nested or inline objects outside a field, so those are refused.
 */
public abstract class ProtobufEncoderBase implements ObjectEncoderContext {

    @Override
    public ObjectEncoderContext add(String name, Object value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public ObjectEncoderContext add(String name, double value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public ObjectEncoderContext add(String name, int value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public ObjectEncoderContext add(String name, long value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public ObjectEncoderContext add(String name, boolean value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, float value) throws IOException {
        return add(field, (Object) Float.valueOf(value));
    }

    @Override
    public ObjectEncoderContext inline(Object value) throws IOException {
        throw new EncodingException("inline() is not supported by protobuf encoding");
    }

    @Override
    public ObjectEncoderContext nested(String name) throws IOException {
        throw new EncodingException("nested() is not supported by protobuf encoding");
    }

    @Override
    public ObjectEncoderContext nested(FieldDescriptor field) throws IOException {
        throw new EncodingException("nested() is not supported by protobuf encoding");
    }
}
