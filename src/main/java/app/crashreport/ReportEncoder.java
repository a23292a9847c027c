package app.crashreport;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Writes one crash execution record. The field names are the encoded keys, so renaming one changes
 * the output format.
 */
public final class ReportEncoder implements ObjectEncoder {
    public static final ReportEncoder INSTANCE;
    public static final FieldDescriptor threadsKey;
    public static final FieldDescriptor exceptionKey;
    public static final FieldDescriptor appExitInfoKey;
    public static final FieldDescriptor signalKey;
    public static final FieldDescriptor binariesKey;

    static {
        ReportEncoder reportEncoder = new ReportEncoder();

        INSTANCE = reportEncoder;
        threadsKey = FieldDescriptor.of("threads");
        exceptionKey = FieldDescriptor.of("exception");
        appExitInfoKey = FieldDescriptor.of("appExitInfo");
        signalKey = FieldDescriptor.of("signal");
        binariesKey = FieldDescriptor.of("binaries");
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        ExecutionInfo executionInfo = (ExecutionInfo) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        ExecutionRecord record = (ExecutionRecord) executionInfo;
        // Every field is passed through add, so nested values such as threads and binaries go to
        // their own encoders.
        context.add(threadsKey, record.threads);
        context.add(exceptionKey, record.exception);
        context.add(appExitInfoKey, record.appExitInfo);
        context.add(signalKey, record.signal);
        context.add(binariesKey, record.binaries);
    }
}
