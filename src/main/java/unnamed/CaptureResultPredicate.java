package unnamed;

import android.hardware.camera2.TotalCaptureResult;

/**
 * Allows arbitrary conditions to be checked on a {@link TotalCaptureResult}.
 */
public interface CaptureResultPredicate {

    /**
     * Test whether or not this predicate holds true for the given result.
     *
     * @param result The result to be tested for this condition.
     * @return {@code true} if the condition is met, {@code false} otherwise.
     */
    boolean matches(TotalCaptureResult result);

}
