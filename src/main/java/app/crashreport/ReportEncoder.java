package app.crashreport;

import java.io.IOException;

import encoding.EncoderContext;
import encoding.FieldKey;
import encoding.ValueEncoder;

/**
 * Writes one crash execution record. The field names are the encoded keys, so renaming one changes
 * the output format.
 */
public final class ReportEncoder implements ValueEncoder {
    public static final ReportEncoder INSTANCE;
    public static final FieldKey threadsKey;
    public static final FieldKey exceptionKey;
    public static final FieldKey appExitInfoKey;
    public static final FieldKey signalKey;
    public static final FieldKey binariesKey;

    static {
        ReportEncoder reportEncoder = new ReportEncoder();

        INSTANCE = reportEncoder;
        threadsKey = FieldKey.of("threads");
        exceptionKey = FieldKey.of("exception");
        appExitInfoKey = FieldKey.of("appExitInfo");
        signalKey = FieldKey.of("signal");
        binariesKey = FieldKey.of("binaries");
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        ExecutionInfo executionInfo = (ExecutionInfo) value;
        EncoderContext context = (EncoderContext) target;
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
