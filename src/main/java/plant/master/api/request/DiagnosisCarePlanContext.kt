/*
 * Groups an optional diagnosis, treatment and existing care plan into one request context.
 */
package plant.master.api.request

import com.google.gson.annotations.Expose

/**
 * Each part defaults to null, so a caller can send any subset of them.
 */
data class DiagnosisCarePlanContext(
    @Expose val diagnosis: DiagnosisCarePlanDiagnosis? = null,
    @Expose val treatment: DiagnosisCarePlanTreatment? = null,
    @Expose val existingCarePlan: ExistingCarePlanSummary? = null,
)
