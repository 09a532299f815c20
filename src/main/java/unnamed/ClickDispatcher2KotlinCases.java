package unnamed;

/*
 * Cases R8 merged into ClickDispatcher2 from the Kotlin screens' own click lambdas (DiagnosisFeedbackFragment, DiagnosisFragment, IdentifyFeedbackFragment, IdentifyFragment); those Kotlin sources hold and set the same clicks inline, so these copies stand twice.
 * Kept here, left out of the build.
 */
final class ClickDispatcher2KotlinCases {
    // from onClick(View)
            case 1: {
                DiagnosisFeedbackFragment.onReIdentifyClick(
                        (DiagnosisFeedbackFragment) target, (HashMap) payload, v);
                return;
            }
            case 2: {
                DiagnosisFragment.openCommonQuestionDialog(
                        (DiagnosisFragment) target, (CommonIssues) payload, v);
                return;
            }

            case 5: {
                IdentifyFeedbackFragment.onReIdentifyClick(
                        (IdentifyFeedbackFragment) target, (HashMap) payload, v);
                return;
            }
            case 6: {
                IdentifyFragment.onRateClick(
                        (IdentifyFragment) target, (WateringCalculatorBinding) payload, v);
                return;
            }

}
