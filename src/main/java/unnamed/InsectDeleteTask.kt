package unnamed

import android.widget.PopupWindow
import plant.master.db.InsectDao
import plant.master.db.InsectInfo

private suspend fun InsectAdapter.deleteInsect(insect: InsectInfo, popupWindow: PopupWindow) {
    val insectDao: InsectDao = database.insectDao
    insectDao.delete(insect)
    // The popup closes only after the delete returns; if it throws, the popup stays open.
    popupWindow.dismiss()
}
