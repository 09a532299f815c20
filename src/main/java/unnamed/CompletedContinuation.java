/*
 * Immutable record of five values (result, cancel handler, cancellation callback, idempotent
 * resume token, cancel cause) with value-based equals, hashCode and toString. A second constructor
 * and copy use an int bitmask to decide which fields keep or drop their values.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CompletedContinuation {
    public final Throwable cancelCause;
    public final CancelHandler cancelHandler;
    public final Object result;
    public final Object idempotentResume;
    public final ResultFunction onCancellation;

    public CompletedContinuation(Object result, CancelHandler cancelHandler, ResultFunction onCancellation, Object idempotentResume, Throwable cancelCause) {
        this.cancelCause = cancelCause;
        this.cancelHandler = cancelHandler;
        this.result = result;
        this.idempotentResume = idempotentResume;
        this.onCancellation = onCancellation;
    }

    /**
     * A set bit in i nulls out the matching argument: 2 drops cancelHandler, 4 drops
     * onCancellation and 16 drops cancelCause. idempotentResume is always null here. For i = 18,
     * only result and onCancellation survive.
     */
    public CompletedContinuation(Object result, CancelHandler cancelHandler, ResultFunction onCancellation, CancellationException cancelCause, int i) {
        this(result, (i & 2) != 0 ? null : cancelHandler, (i & 4) != 0 ? null : onCancellation, (Object) null, (i & 16) != 0 ? null : cancelCause);
    }

    /**
     * Here a set bit means the opposite: bit 2 or 16 keeps the receiver's cancelHandler or
     * cancelCause, and a clear bit takes the argument. result, onCancellation and idempotentResume
     * always come from the receiver. For i = 2 the old handler stays and cancelCause is replaced.
     */
    public static CompletedContinuation copy(CompletedContinuation receiver, CancelHandler cancelHandler, CancellationException cancelCause, int i) {
        Object result = receiver.result;
        CancelHandler cancelHandler2 = (i & 2) != 0 ? receiver.cancelHandler : cancelHandler;
        ResultFunction onCancellation = receiver.onCancellation;
        Object idempotentResume = receiver.idempotentResume;
        Throwable cancelCause2 = (i & 16) != 0 ? receiver.cancelCause : cancelCause;
        return new CompletedContinuation(result, cancelHandler2, onCancellation, idempotentResume, cancelCause2);
    }

    /**
     * Two instances are equal when all five fields pass CommonUtils.areEqual. The fields are
     * checked in declaration order, stopping at the first mismatch.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompletedContinuation)) {
            return false;
        }
        CompletedContinuation that = (CompletedContinuation) other;
        if (!CommonUtils.areEqual(this.result, that.result)) {
            return false;
        }
        if (!CommonUtils.areEqual(this.cancelHandler, that.cancelHandler)) {
            return false;
        }
        if (!CommonUtils.areEqual(this.onCancellation, that.onCancellation)) {
            return false;
        }
        if (!CommonUtils.areEqual(this.idempotentResume, that.idempotentResume)) {
            return false;
        }
        if (!CommonUtils.areEqual(this.cancelCause, that.cancelCause)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in with a multiplier of 31, counting each null field as 0, so a record
     * whose fields are all null hashes to 0.
     */
    public final int hashCode() {
        Object value = this.result;
        int hashCode = (value == null ? 0 : value.hashCode()) * 31;
        CancelHandler handler = this.cancelHandler;
        hashCode = (hashCode + (handler == null ? 0 : handler.hashCode())) * 31;
        ResultFunction cancellation = this.onCancellation;
        hashCode = (hashCode + (cancellation == null ? 0 : cancellation.hashCode())) * 31;
        Object resume = this.idempotentResume;
        hashCode = (hashCode + (resume == null ? 0 : resume.hashCode())) * 31;
        Throwable cause = this.cancelCause;
        return hashCode + (cause == null ? 0 : cause.hashCode());
    }

    public final String toString() {
        String string = "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ")";
        return string;
    }
}
