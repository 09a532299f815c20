package unnamed;

/**
 * A result screen that ResultRetentionDialogFragment (shown when leaving a fresh result) reports
 * its three buttons to: close, care plan, feedback.
 */
public interface ResultRetentionListener {
    void onLeave();

    void onCarePlan();

    void onFeedback();
}
