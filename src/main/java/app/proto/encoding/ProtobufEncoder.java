/*
 * Serializes objects into protobuf wire format on a byte stream. Each field is written as a varint
 * key, made of the field number shifted left three bits and ORed with the wire type, followed by
 * its payload. encodeObject dispatches on the runtime type. Nested messages go through
 * encodeUsingEncoder, which runs the encoder once against a byte counter to learn the length
 * prefix, then again into the real stream. The out field is mutable state swapped during that
 * measuring pass, so encoders must write only through this context. When skipDefault is set, zero
 * and empty values are omitted; null values are always omitted.
 */
package app.proto.encoding;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import entries.MapEntryEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.ProtoEnum;
import com.google.firebase.encoders.proto.Protobuf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ProtobufEncoder extends ProtobufEncoderBase {
    public static final Charset UTF_8;
    /**
     * Map entries are passed to this encoder one at a time, so each entry becomes a
     * length-delimited nested field under the map's field number.
     */
    public static final MapEntryEncoder LENGTH_ENCODER = new MapEntryEncoder(1);
    /**
     * Descriptors named key and value carrying protobuf tags 1 and 2, read back by getFieldNumber
     * like any other field.
     */
    public static final FieldDescriptor KEY_FIELD;
    public static final FieldDescriptor VALUE_FIELD;
    /**
     * One shared context serves every ValueEncoder call; encodeObject resets its fields before
     * each use.
     */
    public final ProtobufValueEncoderContext context = new ProtobufValueEncoderContext(this);
    /**
     * Receives any object that has no registered encoder and is not an enum.
     */
    public final ObjectEncoder fallbackEncoder;
    /**
     * Destination of every write; a CountingOutputStream replaces it while a nested message is
     * being measured.
     */
    public OutputStream out;
    /**
     * Looked up by the object's exact runtime class, as are value encoders.
     */
    public final Map objectEncoders;
    public final Map valueEncoders;

    static {
        Protobuf keyConfigBuilder = AtProtobuf.builder().tag(1).build();
        HashMap hashMap = new HashMap();
        hashMap.put(Protobuf.class, keyConfigBuilder);
        KEY_FIELD = FieldDescriptor.builder("key").withProperty(keyConfigBuilder).build();
        Protobuf valueConfigBuilder = AtProtobuf.builder().tag(2).build();
        HashMap hashMap2 = new HashMap();
        hashMap2.put(Protobuf.class, valueConfigBuilder);
        VALUE_FIELD = FieldDescriptor.builder("value").withProperty(valueConfigBuilder).build();
        UTF_8 = Charset.forName("UTF-8");
    }

    public ProtobufEncoder(ByteArrayOutputStream byteArrayOutputStream, Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder) {
        this.out = byteArrayOutputStream;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * A field lacking a Protobuf property stops the whole encoding with EncodingException.
     */
    public static int getFieldNumber(FieldDescriptor field) {
        Protobuf tag = (Protobuf) field.getProperty(Protobuf.class);
        if (tag == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        return tag.tag();
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, Object obj) throws IOException {
        encodeObject(field, obj, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException {
        // Booleans are written as the varint 1 or 0, so false is omitted.
        encodeInt(field, value ? 1 : 0, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, double value) throws IOException {
        encodeDouble(field, value, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException {
        encodeInt(field, value, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
        // Zero writes nothing; otherwise wire type 0 and a 64-bit varint follow, e.g. field 3 with
        // value 5 gives bytes 0x18 0x05.
        if (value != 0) {
            Protobuf tag = (Protobuf) field.getProperty(Protobuf.class);
            if (tag == null) {
                throw new EncodingException("Field has no @Protobuf config");
            }
            writeVarInt32(tag.tag() << 3);
            writeVarInt64(value);
        }
        return this;
    }

    /**
     * Wire type 1: the key is followed by eight bytes of the IEEE double, little-endian; for field
     * 2 the key is (2<<3)|1 = 17.
     */
    public final void encodeDouble(FieldDescriptor field, double value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0.0d) {
            return;
        }
        writeVarInt32((getFieldNumber(field) << 3) | 1);
        this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
    }

    /**
     * Wire type 0 with a 32-bit varint; field 1 with value 300 gives 0x08 0xAC 0x02.
     */
    public final void encodeInt(FieldDescriptor field, int value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return;
        }
        Protobuf tag = (Protobuf) field.getProperty(Protobuf.class);
        if (tag == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        writeVarInt32(tag.tag() << 3);
        writeVarInt32(value);
    }

    /**
     * Types are tested in this order: text, collections, maps, Double, Float, other Numbers,
     * Boolean and byte arrays. Anything else goes to a registered object encoder, then a value
     * encoder, ProtoEnum, Enum and finally the fallback encoder.
     */
    public final void encodeObject(FieldDescriptor field, Object obj, boolean skipDefault) throws IOException {
        if (obj == null) {
            return;
        }
        if (obj instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) obj;
            if (skipDefault && charSequence.length() == 0) {
                return;
            }
            writeVarInt32((getFieldNumber(field) << 3) | 2);
            // The length prefix counts UTF-8 bytes, not chars: "é" is one char but two bytes.
            byte[] bytes = charSequence.toString().getBytes(UTF_8);
            writeVarInt32(bytes.length);
            this.out.write(bytes);
            return;
        }
        if (obj instanceof Collection) {
            // Every element reuses the field number, and false keeps zero elements, so [0, 5]
            // yields two entries; a null element still writes nothing.
            for (Object item : (Collection) obj) {
                encodeObject(field, item, false);
            }
            return;
        }
        if (obj instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                encodeUsingEncoder(LENGTH_ENCODER, field, entry, false);
            }
            return;
        }
        if (obj instanceof Double) {
            encodeDouble(field, ((Double) obj).doubleValue(), skipDefault);
            return;
        }
        if (obj instanceof Float) {
            // Wire type 5: four little-endian bytes of the float.
            float floatValue = ((Float) obj).floatValue();
            if (skipDefault && floatValue == 0.0f) {
                return;
            }
            writeVarInt32((getFieldNumber(field) << 3) | 5);
            this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
            return;
        }
        if (obj instanceof Number) {
            // Integer, Long, Short and other Numbers widen to long and are written as a 64-bit
            // varint, so a negative Integer takes ten bytes here.
            long longValue = ((Number) obj).longValue();
            if (skipDefault && longValue == 0) {
                return;
            }
            Protobuf tag = (Protobuf) field.getProperty(Protobuf.class);
            if (tag == null) {
                throw new EncodingException("Field has no @Protobuf config");
            }
            writeVarInt32(tag.tag() << 3);
            writeVarInt64(longValue);
            return;
        }
        if (obj instanceof Boolean) {
            encodeInt(field, ((Boolean) obj).booleanValue() ? 1 : 0, skipDefault);
            return;
        }
        // Byte arrays jump to the raw length-delimited write at the end; every other type tries
        // the encoder maps.
        if (!(obj instanceof byte[])) {
            Class<?> cls = obj.getClass();
            ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(cls);
            if (objectEncoder != null) {
                encodeUsingEncoder(objectEncoder, field, obj, skipDefault);
                return;
            }
            Class<?> cls2 = obj.getClass();
            ValueEncoder valueEncoder = (ValueEncoder) this.valueEncoders.get(cls2);
            if (valueEncoder != null) {
                ProtobufValueEncoderContext valueContext = this.context;
                // The value encoder reads the field and skipDefault from this shared context, so
                // they must be set before the call.
                valueContext.encoded = false;
                valueContext.field = field;
                valueContext.skipDefault = skipDefault;
                valueEncoder.encode(obj, valueContext);
                return;
            }
            if (obj instanceof ProtoEnum) {
                // ProtoEnum writes its declared number and Enum its ordinal, both with skipDefault
                // true, so a value of zero is dropped even inside a collection.
                encodeInt(field, ((ProtoEnum) obj).getNumber(), true);
                return;
            } else if (obj instanceof Enum) {
                encodeInt(field, ((Enum) obj).ordinal(), true);
                return;
            } else {
                encodeUsingEncoder(this.fallbackEncoder, field, obj, skipDefault);
                return;
            }
        }
        byte[] bArr = (byte[]) obj;
        if (skipDefault && bArr.length == 0) {
            return;
        }
        // Wire type 2: the length prefix, then the bytes copied as they are.
        writeVarInt32((getFieldNumber(field) << 3) | 2);
        writeVarInt32(bArr.length);
        this.out.write(bArr);
    }

    /**
     * Writes a nested message with a length prefix by encoding it twice: once to count the bytes,
     * then for real.
     */
    public final void encodeUsingEncoder(ObjectEncoder encoder, FieldDescriptor field, Object obj, boolean skipDefault) throws IOException {
        CountingOutputStream countingOutputStream = new CountingOutputStream();
        // Resets the count explicitly before the measuring pass.
        countingOutputStream.count = 0L;
        try {
            OutputStream outputStream = this.out;
            // From here, everything the encoder writes through this context lands in the counter,
            // nested fields included.
            this.out = countingOutputStream;
            try {
                encoder.encode(obj, this);
                // out is restored before the key and length go out, so they reach the real stream.
                this.out = outputStream;
                long size = countingOutputStream.count;
                countingOutputStream.close();
                // An empty nested message is dropped only when skipDefault is true; map entries
                // pass false and are always written.
                if (skipDefault && size == 0) {
                    return;
                }
                writeVarInt32((getFieldNumber(field) << 3) | 2);
                writeVarInt64(size);
                // The second pass must produce exactly the bytes counted, or the length prefix
                // will not match the payload.
                encoder.encode(obj, this);
            } finally {
                // The finally block restores the stream even when the encoder throws, so later
                // writes go to the real output.
                this.out = outputStream;
            }
        } catch (Throwable th) {
            try {
                countingOutputStream.close();
            } catch (Throwable th2) {
                // A failure while closing is attached to the original exception instead of
                // replacing it.
                th.addSuppressed(th2);
            }
            throw th;
        }
    }

    /**
     * Emits seven bits per byte, lowest group first, with 0x80 on every byte but the last. For
     * 300, the first byte is 44|0x80 = 0xAC, then 300>>>7 = 2 gives 0x02. The unsigned shift ends
     * a negative value after five bytes.
     */
    public final void writeVarInt32(int value) throws IOException {
        while ((value & (-128)) != 0) {
            this.out.write((value & 0x7f) | 0x80);
            value >>>= 7;
        }
        this.out.write(value & 0x7f);
    }

    /**
     * Same scheme over 64 bits; a negative long fills all ten bytes.
     */
    public final void writeVarInt64(long value) throws IOException {
        while (((-128) & value) != 0) {
            this.out.write((((int) value) & 0x7f) | 0x80);
            value >>>= 7;
        }
        this.out.write(((int) value) & 0x7f);
    }
}
