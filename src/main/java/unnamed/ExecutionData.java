/*
 * Value object grouping threads, exception, app-exit info, signal and binaries, with equals,
 * hashCode and toString each built from all five fields. Threads, exception and appExitInfo may be
 * null. Signal and binaries are used without null checks, so both must be non-null.
 */
package unnamed;

import java.util.List;

public final class ExecutionData extends AbstractBase {
    public final ExceptionInfo exception;
    public final List threads;
    public final AppExitInfo appExitInfo;
    public final Signal signal;
    public final List binaries;

    public ExecutionData(List threads, ExceptionInfoImpl exception, AppExitInfo appExitInfo, SignalImpl signal, List binaries) {
        this.threads = threads;
        this.exception = exception;
        this.appExitInfo = appExitInfo;
        this.signal = signal;
        this.binaries = binaries;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ExecutionData) {
            ExecutionData executionData = (ExecutionData) ((AbstractBase) obj);
            List list = executionData.threads;
            List list2 = this.threads;
            ExceptionInfo otherException = executionData.exception;
            AppExitInfo otherAppExitInfo = executionData.appExitInfo;
            // Each of the three nullable fields matches when both sides are null or when they are
            // equal; signal and binaries call equals directly.
            if ((list2 != null ? list2.equals(list) : list == null)
                    && (this.exception != null ? this.exception.equals(otherException) : otherException == null)
                    && (this.appExitInfo != null ? this.appExitInfo.equals(otherAppExitInfo) : otherAppExitInfo == null)
                    && this.signal.equals(executionData.signal)
                    && this.binaries.equals(executionData.binaries)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int m;
        int i = 0;
        List list = this.threads;
        // Folds the fields in a fixed order: XOR in a field, then multiply by 1000003, with null
        // counting as 0 and int overflow wrapping. For example, null threads start the result at
        // (0 ^ 1000003) * 1000003. Equal objects hash equal because the same five fields feed both
        // methods.
        int m2 = ((list == null ? 0 : list.hashCode()) ^ 1000003) * 1000003;
        ExceptionInfo exceptionInfo = this.exception;
        if (exceptionInfo == null) {
            m = 0;
        } else {
            m = exceptionInfo.hashCode();
        }
        int i2 = (m2 ^ m) * 1000003;
        AppExitInfo appExitInfo = this.appExitInfo;
        if (appExitInfo != null) {
            i = appExitInfo.hashCode();
        }
        return (((i2 ^ i) * 1000003) ^ this.signal.hashCode()) * 1000003 ^ this.binaries.hashCode();
    }

    @Override
    public final String toString() {
        return "Execution{threads=" + this.threads + ", exception=" + this.exception + ", appExitInfo=" + this.appExitInfo + ", signal=" + this.signal + ", binaries=" + this.binaries + "}";
    }
}
