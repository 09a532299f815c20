package unnamed

import android.util.Base64
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import plant.master.db.AppDatabase
import java.io.File
import plant.master.api.PlantDiagnosis
import plant.master.api.request.CarePlanTags
import plant.master.api.request.DiagnosisCarePlanContext
import plant.master.api.request.DiagnosisCarePlanDiagnosis
import plant.master.api.request.DiagnosisCarePlanDisease
import plant.master.api.request.DiagnosisCarePlanTreatment
import plant.master.api.request.ExistingCarePlanSchedule
import plant.master.api.request.ExistingCarePlanSummary
import plant.master.api.response.care.PlantCarePlan
import plant.master.db.DiagnosisInfo

/**
 * The view model of a diagnosis result (PlantDiagnosisActivity): the saved row ([diagnosisInfo])
 * and its diagnosis ([diagnosisDispatcher], loaded by LoadDiagnosisInfoTask), and the recovery
 * plan made for it ([carePlanDispatcher], null when none could be made; GenerateCarePlan).
 */
class DiagnosisHolder : ViewModel() {
    @JvmField
    var diagnosisInfo: DiagnosisInfo? = null

    @JvmField
    val diagnosisDispatcher = MutableLiveData<PlantDiagnosis>()

    @JvmField
    val carePlanDispatcher = MutableLiveData<PlantCarePlan?>()

    @JvmField
    val apiRepository = PlantApiService()

    /** What the server is told about the diagnosis a plan is asked for: the diagnosis, its treatment and its short plan. */
    fun buildContext(diagnosis: PlantDiagnosis): DiagnosisCarePlanContext {
        val found = diagnosis.diagnosis
        return DiagnosisCarePlanContext(
            diagnosis = DiagnosisCarePlanDiagnosis(
                isHealthy = found.isHealthy,
                currentCondition = found.currentCondition,
                tags = found.tags?.let { CarePlanTags(it.severity, it.category, it.specialWarning) },
                diseases = found.disease.map { DiagnosisCarePlanDisease(it.name, it.confidence, it.isContagious, it.symptoms, it.causes) }
            ),
            treatment = DiagnosisCarePlanTreatment(diagnosis.treatment.organicOptions, diagnosis.treatment.chemicalOptions),
            existingCarePlan = ExistingCarePlanSummary(
                diagnosis.carePlan.durationDays,
                diagnosis.carePlan.schedule.map { ExistingCarePlanSchedule(it.phase, it.days, it.actions) }
            )
        )
    }

    /** The photo at [path] (a uri or a file path) as base64 without line breaks; null when there is none to read. */
    fun encodeImage(path: String?): String? = encodePhoto(path)

    /** Deletes the saved diagnosis [info] (before the user diagnoses again), off the main thread. */
    fun deleteDiagnosisBy(info: DiagnosisInfo?) {
        if (info == null) return
        viewModelScope.launch(Dispatchers.IO) {
            AppDatabase.getDatabase(AppContextHolder.context).diagnosisDao().delete(info)
        }
    }
}

/** The photo at [path] as base64 without line breaks, for both view models' encodeImage. */
fun encodePhoto(path: String?): String? {
    if (path.isNullOrBlank()) return null
    return try {
        // the saved row keeps the picked image's uri (content:// or file://); a plain path is a file
        val uri = android.net.Uri.parse(path)
        val bytes = if (uri.scheme == null) File(path).takeIf { it.isFile }?.readBytes()
            else AppContextHolder.context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
        bytes?.let { Base64.encodeToString(it, Base64.NO_WRAP) }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
