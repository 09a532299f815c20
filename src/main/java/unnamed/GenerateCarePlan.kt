/*
 * Asks the API for a care plan for a diagnosed plant, saves it into the stored diagnosis and posts
 * it to carePlanDispatcher. The image URL is sent when present, otherwise the encoded original
 * image. Any failure posts null instead of a plan, and only cancellation escapes without posting.
 * The GenerateCarePlan class wraps the call as a coroutine body that can be launched.
 */
package unnamed

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import plant.master.PlantApp
import plant.master.api.PlantDiagnosis
import plant.master.api.request.CarePlanRequestPlant
import plant.master.api.request.DiagnosisCarePlanContext
import plant.master.api.response.care.PlantCarePlan
import plant.master.db.AppDatabase
import plant.master.db.DiagnosisDao
import plant.master.db.DiagnosisInfo

internal suspend fun DiagnosisHolder.`GenerateCarePlan`(
  diagnosis: PlantDiagnosis,
  info: DiagnosisInfo,
) {
  try {
    val plantRequest = CarePlanRequestPlant(
        name = diagnosis.plantInfo.name,
        scientificName = diagnosis.plantInfo.scientificName
    )
    val context: DiagnosisCarePlanContext = buildContext(diagnosis)

    val response = if (!info.imageUrl.isNullOrBlank()) {
      apiRepository.requestCarePlanByUrl(info.imageUrl, "DIAGNOSIS", plantRequest, context = context)
    } else {
      // Without an uploaded image URL the original image is sent encoded
      val encoded = encodeImage(info.originalImage)
      // With no URL and nothing encodable there is nothing to send, so listeners get null and no
      // request is made.
      if (encoded.isNullOrBlank()) {
        carePlanDispatcher.postValue(null)
        return
      }
      apiRepository.requestCarePlanByImage(encoded, "DIAGNOSIS", plantRequest, context = context)
    }

    // A nonzero code is treated as failure, and blank data could not be parsed as a plan, so both
    // post null.
    if (response.code != 0 || (response.data as CharSequence?).isNullOrBlank()) {
      carePlanDispatcher.postValue(null)
      return
    }

    val carePlan = Gson().fromJson(response.data as String, PlantCarePlan::class.java)
    val updatedDiag = diagnosis.copy(plantCarePlan = carePlan)
    // The whole updated diagnosis is serialized back into sourceData, so the saved record carries
    // the new plan.
    val updatedInfo = info.copy(sourceData = Gson().toJson(updatedDiag))
    val dao: DiagnosisDao = AppDatabase.getDatabase(AppContextHolder.context).diagnosisDao()
    dao.update(updatedInfo)
    diagnosisInfo = updatedInfo

    UsageTracker.trackUsage(AppContextHolder.context)
    val analytics: FirebaseAnalytics? = Analytics2.firebaseAnalytics
    if (analytics != null) {
      val bundle = Bundle()
      bundle.putString("source", "diagnosis")
      analytics.logEvent("care_plan_generate", bundle)
    }
    carePlanDispatcher.postValue(carePlan)
  } catch (e: JsonSyntaxException) {
    carePlanDispatcher.postValue(null)
  } catch (e: kotlin.coroutines.cancellation.CancellationException) {
    throw e
  } catch (e: Exception) {
    carePlanDispatcher.postValue(null)
  }
}

/** The plan request as PlantDiagnosisActivity launches it on the IO dispatcher (from Java, with no continuation of its own). */
class GenerateCarePlan(
    private val diagnosis: PlantDiagnosis,
    private val holder: DiagnosisHolder,
    private val info: DiagnosisInfo,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = holder.`GenerateCarePlan`(diagnosis, info)
}
