package app.crashreport;

import java.io.IOException;

import encoding.EncoderContext;
import encoding.FieldKey;
import encoding.ValueEncoder;

/**
 * Writes one stack frame. pc and offset are primitive longs, and importance is a primitive int.
 */
public final class FrameEncoder implements ValueEncoder {
    public static final FrameEncoder INSTANCE;
    public static final FieldKey pcKey;
    public static final FieldKey symbolKey;
    public static final FieldKey fileKey;
    public static final FieldKey offsetKey;
    public static final FieldKey importanceKey;

    static {
        FrameEncoder frameEncoder = new FrameEncoder();

        INSTANCE = frameEncoder;
        pcKey = FieldKey.of("pc");
        symbolKey = FieldKey.of("symbol");
        fileKey = FieldKey.of("file");
        offsetKey = FieldKey.of("offset");
        importanceKey = FieldKey.of("importance");
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        FrameInfo frameInfo = (FrameInfo) value;
        EncoderContext context = (EncoderContext) target;
        FrameRecord record = (FrameRecord) frameInfo;
        // The key names pc, symbol, file, offset and importance are part of the encoded format.
        context.addLong(pcKey, record.pc);
        context.add(symbolKey, record.symbol);
        context.add(fileKey, record.file);
        context.addLong(offsetKey, record.offset);
        context.addInt(importanceKey, record.importance);
    }
}
