/*
 * Handles clicks on the plant diagnosis screen, and the integer tag fixed at construction picks
 * the action. Tag 0 navigates back, tag 1 opens the feedback dialog and tag 2 opens the care plan.
 * Tags 3, 4 and 5 all open BillingActivity with source DiagnosisLimit. Any other tag records
 * feedback, asks for a rate dialog and hides a layout. The listener only calls into the activity
 * and sets its click flags.
 */
package unnamed;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import plant.master.ui.activity.identify.diagnosis.DiagnosisFeedbackFragment;
import plant.master.ui.activity.identify.diagnosis.PlantDiagnosisActivity;
import plant.master.ui.activity.vip.BillingActivity;

public final class DiagnosisClickListener implements View.OnClickListener {
    /**
     * Picks the one action onClick performs; for example, tag 2 sets carePlanClicked, logs
     * care_plan and opens the care plan.
     */
    public final int tag;
    public final PlantDiagnosisActivity activity;

    public DiagnosisClickListener(PlantDiagnosisActivity activity, int tag) {
        this.tag = tag;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = tag;
        PlantDiagnosisActivity activity = this.activity;

        switch (i) {
            case 0:
                int noDiagnosisId = PlantDiagnosisActivity.NO_DIAGNOSIS_ID;
                activity.handleBackNavigation(false);
                break;

            case 1:
                int noDiagnosisId1 = PlantDiagnosisActivity.NO_DIAGNOSIS_ID;
                // The flag is set before the event is logged and the dialog is shown, so the
                // activity records the click even if showing the dialog fails.
                activity.feedbackClicked = true;
                AnalyticsHolder.logEvent("diagnosis", "feedback");
                DiagnosisFeedbackFragment.Companion.getClass();
                new DiagnosisFeedbackFragment().show(activity.getSupportFragmentManager(), "DiagnosisFeedbackFragment");
                break;

            case 2:
                int noDiagnosisId2 = PlantDiagnosisActivity.NO_DIAGNOSIS_ID;
                activity.carePlanClicked = true;
                AnalyticsHolder.logEvent("diagnosis", "care_plan");
                activity.openCarePlan();
                break;

            case 3:
                int noDiagnosisId3 = PlantDiagnosisActivity.NO_DIAGNOSIS_ID;
                // Throws NullPointerException if the activity is null, before the Intent is built.
                Intrinsics.checkNotNullParameter(activity, "context");
                Intent intent3 = new Intent(activity, BillingActivity.class);
                intent3.putExtra("source", "DiagnosisLimit");
                activity.startActivity(intent3);
                break;

            case 4:
                int noDiagnosisId4 = PlantDiagnosisActivity.NO_DIAGNOSIS_ID;
                Intrinsics.checkNotNullParameter(activity, "context");
                Intent intent4 = new Intent(activity, BillingActivity.class);
                intent4.putExtra("source", "DiagnosisLimit");
                activity.startActivity(intent4);
                break;

            case 5:
                int noDiagnosisId5 = PlantDiagnosisActivity.NO_DIAGNOSIS_ID;
                Intrinsics.checkNotNullParameter(activity, "context");
                Intent intent5 = new Intent(activity, BillingActivity.class);
                intent5.putExtra("source", "DiagnosisLimit");
                activity.startActivity(intent5);
                break;

            // Sets feedbackClicked and logs the same feedback event as tag 1, but then asks for a
            // rate dialog and hides layout7 with View.GONE (8).
            default:
                int noDiagnosisId6 = PlantDiagnosisActivity.NO_DIAGNOSIS_ID;
                activity.feedbackClicked = true;
                AnalyticsHolder.logEvent("diagnosis", "feedback");
                activity.maybeShowRateDialog();
                ((ScrollableFilterBinding) activity.getBinding()).layout7.setVisibility(8);
                break;
        }
    }
}
