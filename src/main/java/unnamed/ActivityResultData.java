/*
 * Immutable pair of a long fragment key and a ResultInvoker, with value equality over both fields.
 */
package unnamed;

public final class ActivityResultData {
    public final long fragmentKey;
    public final ResultInvoker resultInvoke;

    public ActivityResultData(long j, ResultInvoker resultInvoker) {
        this.fragmentKey = j;
        this.resultInvoke = resultInvoker;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivityResultData)) {
            return false;
        }
        ActivityResultData activityResultData = (ActivityResultData) obj;
        if (this.fragmentKey != activityResultData.fragmentKey) {
            return false;
        }
        return RuntimeChecks.isEqual(this.resultInvoke, activityResultData.resultInvoke);
    }

    public final int hashCode() {
        // resultInvoke must not be null here, because its hashCode is called directly; for
        // example, key 2 gives the invoker's hash plus 62.
        return this.resultInvoke.hashCode() + (Long.hashCode(this.fragmentKey) * 31);
    }

    public final String toString() {
        return "ActivityResultData(fragmentKey=" + this.fragmentKey + ", resultInvoke=" + this.resultInvoke + ")";
    }
}
