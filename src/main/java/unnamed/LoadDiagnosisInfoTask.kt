package unnamed

import com.google.gson.Gson
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import plant.master.PlantApp
import plant.master.api.PlantDiagnosis
import plant.master.db.AppDatabase

suspend fun DiagnosisHolder.loadDiagnosisInfo(id: Long) {
    val app = PlantApp.instance
    val context = AppContextHolder.context
    val db = AppDatabase.getDatabase(context)
    val diagnosisDao = db.diagnosisDao()
    val diagnosisInfo = diagnosisDao.getDiagnosisInfoById(id)
    // An unknown id leaves diagnosisInfo and diagnosisDispatcher unchanged.
    diagnosisInfo?.let { info ->
        this.diagnosisInfo = info
        val gson = Gson()
        // sourceData is parsed as JSON; a malformed value makes Gson throw to the caller.
        val plantDiagnosis = gson.fromJson(info.sourceData, PlantDiagnosis::class.java)
        diagnosisDispatcher.postValue(plantDiagnosis)
    }
}

/** The load as PlantDiagnosisActivity launches it on the IO dispatcher (from Java, with no continuation of its own). */
class LoadDiagnosisInfoTask(
    private val id: Long,
    private val holder: DiagnosisHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = holder.loadDiagnosisInfo(id)
}
