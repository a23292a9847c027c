package app.crashreport;

import java.io.IOException;

import encoding.EncoderContext;
import encoding.FieldKey;
import encoding.ValueEncoder;

/**
 * Writes one thread record. The key names name, importance and frames are part of the output.
 */
public final class ThreadEncoder implements ValueEncoder {
    public static final ThreadEncoder INSTANCE;
    public static final FieldKey nameKey;
    public static final FieldKey importanceKey;
    public static final FieldKey framesKey;

    static {
        ThreadEncoder threadEncoder = new ThreadEncoder();

        INSTANCE = threadEncoder;
        nameKey = FieldKey.of("name");
        importanceKey = FieldKey.of("importance");
        framesKey = FieldKey.of("frames");
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        ThreadInfo threadInfo = (ThreadInfo) value;
        EncoderContext context = (EncoderContext) target;
        ThreadRecord record = (ThreadRecord) threadInfo;
        context.add(nameKey, record.name);
        // importance is written as a primitive int.
        context.addInt(importanceKey, record.importance);
        context.add(framesKey, record.frames);
    }
}
