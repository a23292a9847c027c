package app.crashreport;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Writes a signal record. The key names name, code and address are part of the output.
 */
public final class SignalEncoder implements ObjectEncoder {
    public static final SignalEncoder INSTANCE;
    public static final FieldDescriptor nameKey;
    public static final FieldDescriptor codeKey;
    public static final FieldDescriptor addressKey;

    static {
        SignalEncoder signalEncoder = new SignalEncoder();

        INSTANCE = signalEncoder;
        nameKey = FieldDescriptor.of("name");
        codeKey = FieldDescriptor.of("code");
        addressKey = FieldDescriptor.of("address");
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        SignalInfo signalInfo = (SignalInfo) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        SignalRecord record = (SignalRecord) signalInfo;
        context.add(nameKey, record.name);
        context.add(codeKey, record.code);
        // The address is written as a primitive long.
        context.add(addressKey, record.address);
    }
}
