package unnamed

import android.widget.PopupWindow
import plant.master.db.InsectDao
import plant.master.db.InsectInfo

private suspend fun InsectAdapter.deleteInsect(insect: InsectInfo, popupWindow: PopupWindow) {
    val insectDao: InsectDao = database.insectDao()
    insectDao.delete(insect)
    // The popup closes only after the delete returns; if it throws, the popup stays open.
    popupWindow.dismiss()
}

/**
 * The coroutine body the insect history's delete action launches (InsectPopupClickListener). The
 * last argument is the completion of the launch (always null).
 */
class InsectDeleteTask(
    private val adapter: InsectAdapter,
    private val insect: InsectInfo,
    private val popupWindow: PopupWindow,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = adapter.deleteInsect(insect, popupWindow)
}
