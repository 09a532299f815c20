/*
 * Encoder that writes five fields of an execution record into a record writer under fixed keys:
 * threads, exception, app exit info, signal and binaries, in that order.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class CrashReportEncoder implements ObjectEncoder {
    public static final CrashReportEncoder INSTANCE = new CrashReportEncoder();
    /**
     * Keys are created once and shared by every encode call.
     */
    public static final EncodeKey threadsKey = EncodeKey.of("threads");
    public static final EncodeKey exceptionKey = EncodeKey.of("exception");
    public static final EncodeKey appExitInfoKey = EncodeKey.of("appExitInfo");
    public static final EncodeKey signalKey = EncodeKey.of("signal");
    public static final EncodeKey binariesKey = EncodeKey.of("binaries");

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        ExecutionData executionData = (ExecutionData) obj;
        RecordWriter recordWriter = (RecordWriter) context;
        // The cast assumes the record is always the concrete ExecutionDataValue; any other
        // implementation fails with ClassCastException.
        ExecutionDataValue value = (ExecutionDataValue) executionData;
        List threads = value.threads;
        recordWriter.add(threadsKey, threads);
        recordWriter.add(exceptionKey, value.exception);
        recordWriter.add(appExitInfoKey, value.appExitInfo);
        recordWriter.add(signalKey, value.signal);
        recordWriter.add(binariesKey, value.binaries);
    }
}
