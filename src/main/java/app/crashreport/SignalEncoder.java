package app.crashreport;

import java.io.IOException;

import encoding.EncoderContext;
import encoding.FieldKey;
import encoding.ValueEncoder;

/**
 * Writes a signal record. The key names name, code and address are part of the output.
 */
public final class SignalEncoder implements ValueEncoder {
    public static final SignalEncoder INSTANCE;
    public static final FieldKey nameKey;
    public static final FieldKey codeKey;
    public static final FieldKey addressKey;

    static {
        SignalEncoder signalEncoder = new SignalEncoder();

        INSTANCE = signalEncoder;
        nameKey = FieldKey.of("name");
        codeKey = FieldKey.of("code");
        addressKey = FieldKey.of("address");
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        SignalInfo signalInfo = (SignalInfo) value;
        EncoderContext context = (EncoderContext) target;
        SignalRecord record = (SignalRecord) signalInfo;
        context.add(nameKey, record.name);
        context.add(codeKey, record.code);
        // The address is written as a primitive long.
        context.addLong(addressKey, record.address);
    }
}
