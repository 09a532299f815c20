/*
 * Treatment suggestions, split into non-nullable lists of organic and chemical options.
 */
package plant.master.api.request

import com.google.gson.annotations.Expose

data class DiagnosisCarePlanTreatment(
    @Expose val organicOptions: List<String>,
    @Expose val chemicalOptions: List<String>,
)
