/*
 * Diagnosis summary for care planning: a health flag, condition text, tags and diseases.
 */
package plant.master.api.request

import com.google.gson.annotations.Expose

/**
 * The diseases list is non-nullable, so no diseases is an empty list.
 */
data class DiagnosisCarePlanDiagnosis(
    @Expose val isHealthy: Boolean,
    @Expose val currentCondition: String?,
    @Expose val tags: CarePlanTags?,
    @Expose val diseases: List<DiagnosisCarePlanDisease>,
)
