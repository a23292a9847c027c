package app.crashreport;

import java.io.IOException;

import encoding.EncoderContext;
import encoding.FieldKey;
import encoding.ValueEncoder;

/**
 * Writes one exception record. causedBy nests another exception record, and the key names form the
 * output format.
 */
public final class ExceptionEncoder implements ValueEncoder {
    public static final ExceptionEncoder INSTANCE;
    public static final FieldKey typeKey;
    public static final FieldKey reasonKey;
    public static final FieldKey framesKey;
    public static final FieldKey causedByKey;
    public static final FieldKey overflowCountKey;

    static {
        ExceptionEncoder exceptionEncoder = new ExceptionEncoder();

        INSTANCE = exceptionEncoder;
        typeKey = FieldKey.of("type");
        reasonKey = FieldKey.of("reason");
        framesKey = FieldKey.of("frames");
        causedByKey = FieldKey.of("causedBy");
        overflowCountKey = FieldKey.of("overflowCount");
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        ExceptionInfo exceptionInfo = (ExceptionInfo) value;
        EncoderContext context = (EncoderContext) target;
        ExceptionRecord record = (ExceptionRecord) exceptionInfo;
        context.add(typeKey, record.type);
        context.add(reasonKey, record.reason);
        context.add(framesKey, record.frames);
        context.add(causedByKey, record.causedBy);
        // overflowCount is written as a primitive int.
        context.addInt(overflowCountKey, record.overflowCount);
    }
}
