package app.crashreport;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Writes one exception record. causedBy nests another exception record, and the key names form the
 * output format.
 */
public final class ExceptionEncoder implements ObjectEncoder {
    public static final ExceptionEncoder INSTANCE;
    public static final FieldDescriptor typeKey;
    public static final FieldDescriptor reasonKey;
    public static final FieldDescriptor framesKey;
    public static final FieldDescriptor causedByKey;
    public static final FieldDescriptor overflowCountKey;

    static {
        ExceptionEncoder exceptionEncoder = new ExceptionEncoder();

        INSTANCE = exceptionEncoder;
        typeKey = FieldDescriptor.of("type");
        reasonKey = FieldDescriptor.of("reason");
        framesKey = FieldDescriptor.of("frames");
        causedByKey = FieldDescriptor.of("causedBy");
        overflowCountKey = FieldDescriptor.of("overflowCount");
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        ExceptionInfo exceptionInfo = (ExceptionInfo) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        ExceptionRecord record = (ExceptionRecord) exceptionInfo;
        context.add(typeKey, record.type);
        context.add(reasonKey, record.reason);
        context.add(framesKey, record.frames);
        context.add(causedByKey, record.causedBy);
        // overflowCount is written as a primitive int.
        context.add(overflowCountKey, record.overflowCount);
    }
}
