/*
 * Care plan request body: a language, a source and a plant, plus an optional image or base64 image
 * and optional identify or diagnosis context.
 */
package plant.master.api.request

import com.google.gson.annotations.Expose

data class CarePlanRequest(
    @Expose
    val language: String,
    @Expose
    val image: String = "",
    @Expose
    val base64Image: String? = null,
    @Expose
    val premiumModal: Boolean = false,
    @Expose
    val source: String,
    @Expose
    val plant: CarePlanRequestPlant,
    @Expose
    val identifyContext: IdentifyCarePlanContext? = null,
    @Expose
    val diagnosisContext: DiagnosisCarePlanContext? = null
)
