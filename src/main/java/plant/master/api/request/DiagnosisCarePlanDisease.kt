/*
 * One diagnosed disease: nullable name, confidence and contagion flag, plus symptom and cause
 * lists.
 */
package plant.master.api.request

import com.google.gson.annotations.Expose

/**
 * Symptoms and causes are declared non-nullable, unlike the three scalar fields.
 */
data class DiagnosisCarePlanDisease(
    @Expose val name: String?,
    @Expose val confidence: Int?,
    @Expose val isContagious: Boolean?,
    @Expose val symptoms: List<String>,
    @Expose val causes: List<String>,
)
