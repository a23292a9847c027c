package app.crashreport;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Writes one thread record. The key names name, importance and frames are part of the output.
 */
public final class ThreadEncoder implements ObjectEncoder {
    public static final ThreadEncoder INSTANCE;
    public static final FieldDescriptor nameKey;
    public static final FieldDescriptor importanceKey;
    public static final FieldDescriptor framesKey;

    static {
        ThreadEncoder threadEncoder = new ThreadEncoder();

        INSTANCE = threadEncoder;
        nameKey = FieldDescriptor.of("name");
        importanceKey = FieldDescriptor.of("importance");
        framesKey = FieldDescriptor.of("frames");
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        ThreadInfo threadInfo = (ThreadInfo) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        ThreadInfo record = threadInfo;
        context.add(nameKey, record.name);
        // importance is written as a primitive int.
        context.add(importanceKey, record.importance);
        context.add(framesKey, record.frames);
    }
}
