package unnamed

import com.google.gson.Gson
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import plant.master.api.response.ToxicityBean
import plant.master.db.AppDatabase

/**
 * Loads a saved toxicity result for PlantToxicityActivity (launched on the IO dispatcher, from
 * Java with no continuation of its own): the row, then its answer parsed from the row. An unknown
 * id posts nothing.
 */
class ToxicityInfoLoader(
    private val toxicityId: Long,
    private val state: ToxicityInfoState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val info = AppDatabase.getDatabase(AppContextHolder.context).toxicityDao().getToxicityInfoById(toxicityId) ?: return
        state.info = info
        state.result.postValue(Gson().fromJson(info.sourceData, ToxicityBean::class.java))
    }
}
