/*
 * Value object wrapping a list of log requests; equality and hashing come only from that list.
 */
package unnamed;

import java.util.ArrayList;

public final class BatchedLogRequest extends AbstractBatchedLogRequest {
    public final ArrayList logRequests;

    public BatchedLogRequest(ArrayList arrayList) {
        this.logRequests = arrayList;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AbstractBatchedLogRequest)) {
            return false;
        }
        // Two requests are equal when their wrapped lists are equal element by element.
        return this.logRequests.equals(((BatchedLogRequest) ((AbstractBatchedLogRequest) obj)).logRequests);
    }

    public final int hashCode() {
        // XOR with 1000003 mixes the list hash; an empty ArrayList hashes to 1, which gives
        // 1000002.
        return this.logRequests.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "BatchedLogRequest{logRequests=" + this.logRequests + "}";
    }
}
