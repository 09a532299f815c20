package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.google.gson.Gson
import plant.master.api.response.InsectBean
import plant.master.db.AppDatabase

suspend fun InsectInfoState.loadInsectInfo(insectId: Long) {
    val dao = AppDatabase.getDatabase(AppContextHolder.context).insectDao()
    // Returns without touching info or bean when no cached row exists.
    val cached = dao.getInsectInfoById(insectId) ?: return
    info = cached
    result.postValue(Gson().fromJson(cached.sourceData, InsectBean::class.java))
}

/** The load as InsectActivity launches it on the IO dispatcher (from Java, with no continuation of its own). */
class InsectInfoLoader(
    private val insectId: Long,
    private val state: InsectInfoState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = state.loadInsectInfo(insectId)
}
