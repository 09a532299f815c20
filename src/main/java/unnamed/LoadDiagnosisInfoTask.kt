package unnamed

import com.google.gson.Gson

import plant.master.PlantApp
import plant.master.api.PlantDiagnosis
import plant.master.db.AppDatabase

suspend fun DiagnosisHolder.loadDiagnosisInfo(id: Long) {
    val app = PlantApp.instance
    val context = AppContextHolder.context()
    val db = AppDatabase.getDatabase(context)
    val diagnosisDao = db.diagnosisDao()
    val diagnosisInfo = diagnosisDao.getDiagnosisInfoById(id)
    // An unknown id leaves currentInfo and diagnosisResult unchanged.
    diagnosisInfo?.let { info ->
        currentInfo = info
        val gson = Gson()
        // sourceData is parsed as JSON; a malformed value makes Gson throw to the caller.
        val plantDiagnosis = gson.fromJson(info.sourceData, PlantDiagnosis::class.java)
        diagnosisResult.setValue(plantDiagnosis)
    }
}
