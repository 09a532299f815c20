package unnamed

import com.google.gson.Gson
import plant.master.PlantApp
import plant.master.api.response.MushroomBean
import plant.master.db.AppDatabase
import plant.master.db.MushroomDao
import plant.master.db.MushroomInfo

suspend fun loadMushroom(mushroomId: Long, controller: MushroomInfoState) {
    val dao: MushroomDao = AppDatabase.getDatabase(PlantApp.appContext).mushroomDao()
    val mushroomInfo: MushroomInfo? = dao.getMushroomInfoById(mushroomId)
    // An unknown id posts nothing and leaves the previous mushroomInfo in place.
    if (mushroomInfo != null) {
        // Set before posting, so observers of the bean can already read mushroomInfo.
        controller.mushroomInfo = mushroomInfo
        val gson = Gson()
        val mushroomBean = gson.fromJson(mushroomInfo.sourceData, MushroomBean::class.java)
        // postValue lets this run off the main thread.
        controller.liveData.postValue(mushroomBean)
    }
}
