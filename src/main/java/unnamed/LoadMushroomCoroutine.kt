/*
 * Looks up a mushroom record by id through the app database's DAO. When a record is found, it is
 * stored on the shared MushroomInfoState. Its sourceData JSON is parsed with Gson into a
 * MushroomBean and posted to the state's result. LoadMushroomCoroutine wraps that load as a
 * suspend function of a CoroutineScope so it can be launched without a continuation of its own.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.google.gson.Gson
import plant.master.api.response.MushroomBean
import plant.master.db.AppDatabase
import plant.master.db.MushroomDao
import plant.master.db.MushroomInfo

suspend fun loadMushroom(mushroomId: Long, controller: MushroomInfoState) {
    val dao: MushroomDao = AppDatabase.getDatabase(AppContextHolder.context).mushroomDao()
    val mushroomInfo: MushroomInfo? = dao.getMushroomInfoById(mushroomId)
    // With no matching row nothing is set or posted, so the state keeps whatever info and result
    // it already had.
    if (mushroomInfo != null) {
        controller.info = mushroomInfo
        val gson = Gson()
        val mushroomBean = gson.fromJson(mushroomInfo.sourceData, MushroomBean::class.java)
        controller.result.postValue(mushroomBean)
    }
}

/** The load as MushroomActivity launches it on the IO dispatcher (from Java, with no continuation of its own). */
class LoadMushroomCoroutine(
    private val mushroomId: Long,
    private val state: MushroomInfoState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, so the load runs in whatever context the launcher supplies.
     */
    override suspend fun invoke(scope: CoroutineScope) = loadMushroom(mushroomId, state)
}
