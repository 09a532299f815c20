package unnamed

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import plant.master.PlantApp
import plant.master.api.PlantDiagnosis
import plant.master.api.request.CarePlanRequestPlant
import plant.master.api.request.DiagnosisCarePlanContext
import plant.master.api.response.care.PlantCarePlan
import plant.master.db.AppDatabase
import plant.master.db.DiagnosisDao
import plant.master.db.DiagnosisInfo

/**
 * Fetches a care plan, saves it into the stored diagnosis JSON and publishes it; every failure
 * path publishes null instead.
 */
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

    // A null or blank uploaded URL falls back to sending the encoded original image.
    val response = if (!info.imageUrl.isNullOrBlank()) {
      apiRepository.requestCarePlanByUrl(info.imageUrl, "DIAGNOSIS", plantRequest, context = context)
    } else {
      // Without an uploaded image URL the original image is sent encoded
      val encoded = encodeImage(info.originalImage)
      if (encoded.isNullOrBlank()) {
        carePlanResult.value = null
        return
      }
      apiRepository.requestCarePlanByImage(encoded, "DIAGNOSIS", plantRequest, context = context)
    }

    // A non-zero code or blank data counts as failure, so nothing is parsed or saved.
    if (response.code != 0 || (response.data as CharSequence?).isNullOrBlank()) {
      carePlanResult.value = null
      return
    }

    val carePlan = Gson().fromJson(response.data as String, PlantCarePlan::class.java)
    val updatedDiag = diagnosis.copy(carePlan = carePlan)
    // The whole diagnosis, including the new plan, is written back as JSON so the saved row
    // carries it.
    val updatedInfo = info.copy(diagnosisJson = Gson().toJson(updatedDiag))
    val dao: DiagnosisDao = AppDatabase.getDatabase(PlantApp.appContext()).diagnosisDao()
    dao.update(updatedInfo)
    diagnosisInfo = updatedInfo

    UsageTracker.trackUsage(PlantApp.appContext())
    val analytics: FirebaseAnalytics? = firebaseAnalytics
    if (analytics != null) {
      val bundle = Bundle()
      bundle.putString("source", "diagnosis")
      analytics.logEvent("care_plan_generate", bundle)
    }
    // The plan is published last, after the row is saved.
    carePlanResult.value = carePlan
  } catch (e: JsonSyntaxException) {
    carePlanResult.value = null
  } catch (e: Exception) {
    carePlanResult.value = null
  }
}
