package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.google.gson.Gson
import plant.master.api.response.PlantDetailBean
import plant.master.db.AppDatabase

suspend fun loadPlantCoroutine(database: AppDatabase,plantId: Long,viewModel: PlantDetailViewModel){
    val plantInfo = database.plantDao().getPlantById(plantId)
    // An unknown id leaves plantInfo and plantHolder unchanged.
    plantInfo?.let {
        val detailBean = Gson().fromJson(it.sourceData, PlantDetailBean::class.java)
        viewModel.plantInfo = it
        viewModel.plantHolder.postValue(detailBean)
    }
}

/** The load as PlantDetailActivity launches it on the IO dispatcher (from Java, with no continuation of its own). */
class LoadPlantCoroutine(
    private val database: AppDatabase,
    private val plantId: Long,
    private val viewModel: PlantDetailViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadPlantCoroutine(database, plantId, viewModel)
}
