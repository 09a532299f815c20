package unnamed

import com.google.gson.Gson
import plant.master.PlantApp
import plant.master.api.response.InsectBean
import plant.master.db.AppDatabase

suspend fun InsectInfoState.loadInsectInfo(insectId: Long) {
    val dao = AppDatabase.getDatabase(PlantApp.appContext()).insectDao()
    // Returns without touching info or bean when no cached row exists.
    val cached = dao.getInsectInfoById(insectId) ?: return
    info = cached
    bean.postValue(Gson().fromJson(cached.sourceData, InsectBean::class.java))
}
