package app.crashreport;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Writes one stack frame. pc and offset are primitive longs, and importance is a primitive int.
 */
public final class FrameEncoder implements ObjectEncoder {
    public static final FrameEncoder INSTANCE;
    public static final FieldDescriptor pcKey;
    public static final FieldDescriptor symbolKey;
    public static final FieldDescriptor fileKey;
    public static final FieldDescriptor offsetKey;
    public static final FieldDescriptor importanceKey;

    static {
        FrameEncoder frameEncoder = new FrameEncoder();

        INSTANCE = frameEncoder;
        pcKey = FieldDescriptor.of("pc");
        symbolKey = FieldDescriptor.of("symbol");
        fileKey = FieldDescriptor.of("file");
        offsetKey = FieldDescriptor.of("offset");
        importanceKey = FieldDescriptor.of("importance");
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        FrameInfo frameInfo = (FrameInfo) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        FrameRecord record = (FrameRecord) frameInfo;
        // The key names pc, symbol, file, offset and importance are part of the encoded format.
        context.add(pcKey, record.pc);
        context.add(symbolKey, record.symbol);
        context.add(fileKey, record.file);
        context.add(offsetKey, record.offset);
        context.add(importanceKey, record.importance);
    }
}
