package unnamed

import com.google.gson.Gson
import plant.master.api.response.PlantDetailBean
import plant.master.db.AppDatabase

suspend fun loadPlantCoroutine(database: AppDatabase,plantId: Long,viewModel: PlantDetailViewModel){
    val plantInfo = database.plantDao().getPlantById(plantId)
    // An unknown id leaves plantInfo and detailLiveData unchanged.
    plantInfo?.let {
        val detailBean = Gson().fromJson(it.sourceData, PlantDetailBean::class.java)
        viewModel.plantInfo = it
        viewModel.detailLiveData.value = detailBean
    }
}
