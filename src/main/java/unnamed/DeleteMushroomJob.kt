package unnamed

import android.widget.PopupWindow
import plant.master.db.MushroomInfo
import unnamed.GardenFragment as MushroomListHost

suspend fun MushroomListHost.deleteMushroom( info: MushroomInfo,  deletePopup: PopupWindow) {
            val mushroomDao = database.mushroomDao()
            // The popup is dismissed only after the delete returns, so it stays open if the delete
            // throws.
            mushroomDao.delete(info)
            deletePopup.dismiss()
        }

/**
 * The coroutine body the mushroom history's delete action launches (MushroomActionListener kind
 * 0). The last argument is the completion of the launch (always null).
 */
class DeleteMushroomJob(
    private val host: MushroomListHost,
    private val info: MushroomInfo,
    private val deletePopup: PopupWindow,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = host.deleteMushroom(info, deletePopup)
}
