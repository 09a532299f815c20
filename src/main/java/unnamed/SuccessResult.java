/*
 * Work result carrying output data; two instances are equal only when both are SuccessResult and
 * their data are equal.
 */
package unnamed;

public final class SuccessResult extends WorkResult {
    public final WorkData outputData;

    public SuccessResult(WorkData workData) {
        this.outputData = workData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SuccessResult.class != obj.getClass()) {
            return false;
        }
        WorkData workData = ((SuccessResult) obj).outputData;
        return this.outputData.equals(workData);
    }

    @Override
    public final int hashCode() {
        // Mixes the class name hash, multiplied by 31, with the data hash; outputData must be
        // non-null here and in equals.
        return this.outputData.hashCode() + (SuccessResult.class.getName().hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Success {mOutputData=" + this.outputData + "}";
    }
}
